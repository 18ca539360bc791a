/*
 * Takes one photo for the function described by the HomeBean in the intent, crops it, uploads it
 * to OSS, and then moves to the next screen. When goTv is tapped, classify 1 opens SkyEditActivity
 * with the uploaded address. Any other classify sends that address to ImageSegmentationPresenter,
 * and the result goes to SecondMattingActivity together with the same HomeBean. imgPath stays
 * empty until the upload succeeds, and goTv checks it before doing anything.
 */
package cn.fenvomex.imagesegmentationyl.ui.picedit;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityUploadPicturesBinding;
import cn.fenvomex.imagesegmentationyl.event.CropEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.ImageCropActivity;
import cn.fenvomex.imagesegmentationyl.utls.BuildTools;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  上传图片文件（可以是一个功能，也可以是一个模块）
 */
public class UploadPicturesActivity extends ActivityWhiteBase implements View.OnClickListener , ImageSegmentationView,OssView {
    /**
     * Flow: pick a photo, crop it in ImageCropActivity, then the CropEvent shows and uploads it.
     * ossSucceed stores the address, and goTv either opens the sky editor or requests
     * segmentation.
     */
    ActivityUploadPicturesBinding binding;
    /**
     * Read from the intent. If it is null, goTv only shows the wait toast.
     */
    private HomeBean homeBean;
    private ImageSegmentationPresenter presenter;
    private OssPresenter ossPresenter;
    /**
     * Local path: first the picked file, then the cropped file delivered by CropEvent.
     */
    private String photoPath ;
    /**
     * Starts empty so goTv can tell that no upload has finished yet.
     */
    private String imgPath="" ;
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback =new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            try {
                if (resultList != null && resultList.size() > 0) {
                    // The add icon is hidden as soon as a photo is picked, before cropping
                    // finishes.
                    binding.addIv.setVisibility(View.GONE);
                    PhotoInfo info = resultList.get(0);
                    photoPath = info.getPhotoPath();
                    // The photo is not uploaded here. ImageCropActivity returns the cropped path through
                    // CropEvent, and onEventCropEvent uploads it.
                    Intent intent=new Intent(context, ImageCropActivity.class);
                    intent.putExtra("filePath",photoPath);
                    startActivity(intent);
                } else {
                    Toast.makeText(UploadPicturesActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(UploadPicturesActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
        }

    };
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_pictures);
        EventBus.getDefault().register(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightIv.setOnClickListener(this);
        binding.titles.title.setText("上传图片");
        binding.goTv.setOnClickListener(this);
        binding.uploadRl.setOnClickListener(this);
        homeBean= (HomeBean) getIntent().getSerializableExtra("homeBean");
        presenter=new ImageSegmentationPresenter(this,this);
        // The OSS presenter is created and getOss is called on start, so the upload in
        // onEventCropEvent has an instance to use.
        ossPresenter=new OssPresenter(this,this);
        ossPresenter.getOss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.uploadRl:
                requestPermissions();
                break;
            case R.id.goTv:
                // Classify 1 means sky replacement. The uploaded address is passed as photoPath,
                // which SkyEditActivity uses both for display and as the original address, so the
                // upload must have finished.
                if(homeBean!=null && homeBean.pictureFunctionClassify==1){
                    // Breaking here leaves the switch without opening the editor; the user taps
                    // again once ossSucceed has filled imgPath.
                    if(TextUtils.isEmpty(imgPath)){
                        UITools.showToast("请稍等");
                        break;
                    }
                    Intent intent=new Intent(this,SkyEditActivity.class);
                    intent.putExtra("photoPath",imgPath);
                     intent.putExtra("pictureFunctionUId",homeBean.pictureFunctionUId);
                    startActivity(intent);
                }else {
                    // Other classifies send only the original address, and the result arrives in
                    // imageSegmentationView.
                    if(homeBean!=null && !TextUtils.isEmpty(imgPath)){
                        Map<String, Object> params = new HashMap<>();
                        params. put("pictureFunctionUId", homeBean.pictureFunctionUId);
                        params. put("sourceChannel", BuildTools.getChannelStr());
                        params. put("pictureFunctionLogOriginalAddress", imgPath );
                        presenter.pictureFunction(params);
                    }else UITools.showToast("请稍等");
                }
          break;
        }
    }
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Nothing happens when either permission is denied.
                        if (granted) {
                            cn.fenvomex.imagesegmentationyl.view.ImageSelector imageSelector=new cn.fenvomex.imagesegmentationyl.view.ImageSelector();
                            imageSelector.initConfigSelcetNoCrop(UploadPicturesActivity.this);
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    /**
     *  oss上传成功后的返回值
     * @param imgListStr
     */
    @Override
    public void ossSucceed(String imgListStr) {
        // Only one address is kept: after several crops, imgPath holds whichever upload reported
        // last.
        imgPath=imgListStr;
    }

    /**
     * 抠图
     * @param bean
     */
    @Override
    public void imageSegmentationView(ImageSegmentationBean bean) {
        // The segmentation result and the HomeBean travel as intent extras, so both types must be
        // Serializable or Parcelable.
        Intent intent=new Intent(this,SecondMattingActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("homeBean",homeBean);
        startActivity(intent);
    }

    @Subscribe
    public void onEventCropEvent(CropEvent cropEvent) {
        // The cropped file is shown from disk and uploaded in the same step; goTv stays blocked
        // until ossSucceed sets imgPath.
        photoPath =cropEvent.getPath();
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(photoPath).diskCacheStrategy(DiskCacheStrategy.NONE) .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    binding.img.setImageDrawable(resource);
                }
            });
            File file = new File(photoPath);
            try {
                ossPresenter.asyncMultipartUpload(file.getName(),photoPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops CropEvents from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
