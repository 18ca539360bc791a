/*
 * Compares an original image (leftPath) with the converted one (rightPath): both are fetched from
 * their URLs on a background thread and then handed to bifacialView as its left and right
 * drawables. From here the user can view the result in ImgDialog or move on to
 * SavePicturesActivity, which receives rightPath as its photoPath.
 */
package cn.fenvomex.imagesegmentationyl.ui.matting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySaveSkyBinding;
import cn.fenvomex.imagesegmentationyl.dialog.ImgDialog;
import cn.fenvomex.imagesegmentationyl.utls.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

//保存天空图片
public class SvaeSkyPicActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivitySaveSkyBinding binding;
    private String leftPath;//原图地址
    private String rightPath;//转换之后的合成图片
    private Drawable leftDrawable, rightDrawable;


    /**
     * Created on the main thread during construction, so handleMessage runs there and may touch
     * the views that the loader thread must not.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Either drawable may be null when its download failed; it is passed on as is.
                binding.bifacialView.setDrawableLeft(leftDrawable);
                binding.bifacialView.setDrawableRight(rightDrawable);
            }
        }
    };

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_sky);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightIv.setVisibility(View.VISIBLE);
        binding.titles.rightIv.setOnClickListener(this);
        binding.chakanTv.setOnClickListener(this);
        binding.downloadTv.setOnClickListener(this);

        leftPath = getIntent().getStringExtra("leftPath");
        rightPath = getIntent().getStringExtra("rightPath");

        binding.titles.title.setText("天空替换");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The two downloads run one after the other on this thread, and message 1 is sent
                // only after both finish, so the handler sees both fields set.
                leftDrawable = loadImageFromNetwork(leftPath);
                rightDrawable = loadImageFromNetwork(rightPath);
                mHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Returns null on any IOException, including a malformed URL, instead of throwing. The stream
     * is closed either way.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try (InputStream in = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(in, FileUtil.getRandomFileName() + "image.jpg");
        } catch (IOException e) {
        }
        return drawable;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.rightIv:
                // The right title icon, made visible in initView, closes the screen just like the
                // back icon.
                finish();
                break;
            case R.id.chakanTv://查看
                new ImgDialog(this, rightPath).show();
                break;
            case R.id.downloadTv://保存
                Intent intent = new Intent(this, SavePicturesActivity.class);
                intent.putExtra("photoPath", rightPath);
                startActivity(intent);
                // This screen closes after starting SavePicturesActivity, so going back from there
                // skips it.
                finish();
                break;
        }
    }
}
