/*
 * Shows the picked photo for one ID-photo size, uploads it through the OSS presenter when the
 * right button is tapped, then asks the segmentation presenter to process the uploaded address and
 * opens IDPhotoEditActivity with the result. initView turns the print size into millimetres and
 * pixels and starts fetching OSS details. onClick starts the upload, and ossSucceed stores the
 * returned URL in imgs and posts message 1. The handler then builds the request map, and
 * imageSegmentationView forwards the returned address and log id. imgs must be set before the
 * message is posted, because the handler reads it.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEliminatePenBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.utls.BuildTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.HashMap;

//证件照
public class IDPhotoFirstActivity extends ActivityWhiteBase implements View.OnClickListener, OssView, ImageSegmentationView {


    ActivityEliminatePenBinding binding;
    //OSS
    private String imgs;
    private OssPresenter ossPresenter;


    private String photoPath;//图片路径
    private String pictureFunctionUId;//功能id

    private String imgPath = "";
    private ImageSegmentationPresenter presenter;

    private IDPhotoUtilsBean bean;
    /**
     * Print size in millimetres, either parsed from the bean's size text or defaulted to 25 by 35.
     */
    private float widthMM, heightMM;
    /**
     * Target pixel size sent with the segmentation request; it comes from the millimetre size and
     * the screen's display metrics, so it varies with device density.
     */
    private int pxHeight = 0, pxWidth = 0;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eliminate_pen);
        binding.titles.backIv.setOnClickListener(this);
        binding.left.setOnClickListener(this);
        binding.right.setOnClickListener(this);

        binding.titles.title.setText("图片");
        photoPath = getIntent().getStringExtra("photoPath");
        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");
        bean = (IDPhotoUtilsBean) getIntent().getSerializableExtra("iDPhotoUtilsBean");
        if (bean != null) {
            binding.titles.title.setText(bean.name);
            // The size text is read as width*height with an mm suffix: "25*35mm" becomes "25*35",
            // which splits into "25" and "35" and gives widthMM 25 and heightMM 35. Text without a
            // star leaves split with one element, so split[1] throws, and a non-numeric part makes
            // Float.valueOf throw.
            String size = bean.size.replace("mm", "");
            String[] split = size.split("\\*");
            widthMM = Float.valueOf(split[0]);
            heightMM = Float.valueOf(split[1]);
            // applyDimension multiplies millimetres by xdpi/25.4; with xdpi 254, 25mm gives 250
            // and 35mm gives 350, and the int cast drops any fraction.
            pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, widthMM, getResources().getDisplayMetrics());
            pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMM, getResources().getDisplayMetrics());

        } else {
            // With no bean, the one-inch default of 25 by 35 mm is used, the same size
            // IDPhotoSizeActivity shows when it has no bean.
            binding.titles.title.setText("证件照");
            widthMM = 25;
            heightMM = 35;
            pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 25, getResources().getDisplayMetrics());
            pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMM, getResources().getDisplayMetrics());
        }
        // Disk caching is off, so the file at photoPath is decoded again each time; the target
        // puts the drawable straight into the image view.
        Glide.with(context)
                .load(photoPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.img.setImageDrawable(resource);
                    }
                });

        // OSS details are fetched as soon as the screen opens, before any upload is started from
        // onClick.
        ossPresenter = new OssPresenter(this, this);
        ossPresenter.getOss();

        presenter = new ImageSegmentationPresenter(this, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
            case R.id.left:
                finish();
                break;
            // Uploads the local file under its own file name; any exception is only logged, so no
            // segmentation request follows and the screen stays as it is.
            case R.id.right:
                File file = new File(photoPath);
                try {
                    ossPresenter.asyncMultipartUpload(file.getName(), photoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so
     * handleMessage runs on the main looper whichever thread calls ossSucceed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one posted, and only by ossSucceed.
            if (msg.what == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("pictureFunctionUId", pictureFunctionUId);
                map.put("sourceChannel", BuildTools.getChannelStr());
                map.put("pictureFunctionLogOriginalAddress", imgs);
                // Pixel dimensions are added to the request only when pxHeight is positive.
                if (pxHeight > 0) {
                    map.put("pxHeight", pxHeight);
                    map.put("pxWidth", pxWidth);
                }
                presenter.pictureFunction(map);
            }
        }
    };

    @Override
    public void ossSucceed(String url) {
        imgs = url;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Passes on the processed image address and its log id, together with the function id and the
     * size bean this screen received; the bean may be null.
     */
    @Override
    public void imageSegmentationView(ImageSegmentationBean data) {
        Intent intent = new Intent(context, IDPhotoEditActivity.class);
        intent.putExtra("photoPath", data.pictureFunctionLogAddress);
        intent.putExtra("pictureFunctionUId", pictureFunctionUId);
        intent.putExtra("iDPhotoUtilsBean", bean);
        intent.putExtra("pictureFunctionLogUId", data.pictureFunctionLogUId);
        startActivity(intent);
    }
}
