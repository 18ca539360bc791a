/*
 * Shows a composed picture from the "photoPath" extra, saves a snapshot of it automatically, and
 * offers sharing. Glide loads the path into binding.img; once the drawable is set, a message
 * delayed 500 ms makes mHandler capture the ImageView with BitmapUtils.getView and pass it to
 * BitmapUtils.Cupture. The share icons pass the same photoPath to ShareDialog or, through an
 * ImgFormShareDialog choice, to ShareTools.
 */
package cn.fenvomex.imagesegmentationyl.ui.matting;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySavePicturesBinding;
import cn.fenvomex.imagesegmentationyl.dialog.ImgFormShareDialog;
import cn.fenvomex.imagesegmentationyl.dialog.ShareDialog;
import cn.fenvomex.imagesegmentationyl.utls.BitmapUtils;
import cn.fenvomex.imagesegmentationyl.utls.ShareTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

//保存图片界面
public class SavePicturesActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivitySavePicturesBinding binding;
    private String photoPath;//转换之后的合成图片
    /**
     * Holds the snapshot taken by mHandler; it stays null until that capture has run.
     */
    private Bitmap bitmap;
    private ShareTools tools;

    //图片加载完成后延迟截取并保存
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // If the user leaves within the 500 ms delay, no snapshot is taken or saved.
                if (!isFinishing()) {
                    bitmap = BitmapUtils.getView(binding.img);
                    BitmapUtils.Cupture(bitmap,SavePicturesActivity.this);
                }
            }
        }
    };


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_pictures);
        binding.titles.backIv.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        binding.wxIv.setOnClickListener(this);
        binding.pyqIv.setOnClickListener(this);
        binding.titles.title.setText("保存");

        photoPath = getIntent().getStringExtra("photoPath");
        // With an empty or missing path nothing is loaded, so no message is sent and no automatic
        // save happens.
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this)
                    .load(photoPath)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The image must be in the view before the delayed message fires,
                            // since the handler snapshots the view rather than the loaded
                            // drawable; the 500 ms gap lets the view be laid out and drawn first.
                            binding.img.setImageDrawable(resource);
                            //增加延迟
                            mHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    });
        }
        // Created after the load is started; it is only used from the share click handlers, which
        // cannot run before initView returns.
        tools = new ShareTools();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.moreIv:
                new ShareDialog(this, photoPath).show();
                break;
            case R.id.pyqIv:
                ImgFormShareDialog shareDialog = new ImgFormShareDialog(context);
                shareDialog.show();
                shareDialog.setOnClickListening(new ImgFormShareDialog.OnClickListening() {
                    @Override
                    public void onOk(int type) {
                        // Type 1 from the dialog selects ShareTools.shareUrlNew; any other value
                        // selects shareUrlNoBitmap. Only the target label differs from the wxIv
                        // case below.
                        if (type == 1) {
                            tools.shareUrlNew(context, photoPath, "朋友圈");
                        } else {
                            tools.shareUrlNoBitmap(context, photoPath, "朋友圈");
                        }
                        shareDialog.dismiss();
                    }
                });
                break;
            case R.id.wxIv:
                ImgFormShareDialog dialog = new ImgFormShareDialog(context);
                dialog.show();
                dialog.setOnClickListening(new ImgFormShareDialog.OnClickListening() {
                    @Override
                    public void onOk(int type) {
                        if (type == 1) {
                            tools.shareUrlNew(context, photoPath, "微信好友");
                        } else {
                            tools.shareUrlNoBitmap(context, photoPath, "微信好友");
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }


}
