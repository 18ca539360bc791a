/*
 * Lets the user replace the sky in a photo. It loads the photo named in the intent, asks
 * TemplaterPresenter for sky templates, and shows them in a horizontal strip. When a tile is
 * tapped, the chosen sky image and the photo go to ImageSegmentationPresenter. A tile tap asks for
 * a preview, while goTv asks for the handled log of the current preview; the isJump flag tells
 * imageSegmentationView which of the two requests a result answers. Through skyAdd the user can
 * also upload their own sky image, which is inserted as the first tile.
 */
package cn.fenvomex.imagesegmentationyl.ui.picedit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.SkyMoudleImgAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySkyEditBinding;
import cn.fenvomex.imagesegmentationyl.event.CropEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.TemplaterPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.mvp.view.TemplaterView;
import cn.fenvomex.imagesegmentationyl.ui.matting.SvaeSkyPicActivity;
import cn.fenvomex.imagesegmentationyl.utls.BuildTools;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 天空编辑页面
 */
public class SkyEditActivity extends ActivityWhiteBase implements View.OnClickListener, TemplaterView, ImageSegmentationView,OssView {
    ActivitySkyEditBinding binding;
    private TemplaterPresenter presenter;
    /**
     * Backing list shared with the adapter. templaterView replaces its contents and uploads grow
     * it at the front, and each change is followed by notifyDataSetChanged.
     */
    private List<TemplateBean> list = new ArrayList<>();
    private SkyMoudleImgAdapter adapter;
    /**
     * Address of the original photo from the intent. It is displayed, sent as
     * pictureFunctionLogOriginalAddress, and passed on as leftPath.
     */
    private String photoPath ;
    private String pictureFunctionUId;
    /**
     * False after a tile tap and true after goTv. imageSegmentationView reads it to choose between
     * showing a preview and opening the result screen.
     */
    private boolean isJump = false;
    private ImageSegmentationPresenter imageSegmentationPresenter;
    /**
     * Last preview result. It stays null until a tile's request returns, and goTv will not
     * continue while it is null.
     */
    ImageSegmentationBean bean;
    private String imgpath ;
    /**
     * Created in the skyAdd branch of onClick; the gallery callback and onEventCropEvent upload
     * through this instance.
     */
    private OssPresenter ossPresenter;
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback =new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first picked photo is used; a null or empty result list is reported as a
            // failure.
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo info = resultList.get(0);
                imgpath = info.getPhotoPath();
                if(!TextUtils.isEmpty(imgpath)){
                    File file = new File(imgpath);
                    try {
                        // The picked file is uploaded uncropped, under its own file name, and the
                        // address comes back through ossSucceed.
                        ossPresenter.asyncMultipartUpload(file.getName(),imgpath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(SkyEditActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(SkyEditActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
        }
    };
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sky_edit);
        EventBus.getDefault().register(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("上传照片");
        binding.goTv.setOnClickListener(this);
        binding.skyAdd.setOnClickListener(this);
        photoPath=getIntent().getStringExtra("photoPath");
        pictureFunctionUId=getIntent().getStringExtra("pictureFunctionUId");
        // The photo is loaded with Glide's disk cache turned off and drawn straight into img once
        // it is ready.
        Glide.with(context).load(photoPath).diskCacheStrategy(DiskCacheStrategy.NONE) .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.img.setImageDrawable(resource);
            }
        });
        presenter=new TemplaterPresenter(this,this);
        // Templates arrive later in templaterView. The adapter wraps the same list object, so that
        // callback only has to refill the list and notify.
        presenter.pictureTemplateSkyReplace();
        imageSegmentationPresenter=new  ImageSegmentationPresenter(this,this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter=new SkyMoudleImgAdapter(this,list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new SkyMoudleImgAdapter.OnClickListening() {
            @Override
            public void onClick(String img) {
                // Each tap starts a new preview. Clearing isJump sends the result to the preview
                // branch, and the request carries the function id, the build channel, the original
                // photo and the tile's sky image.
                isJump=false;
                Map<String, Object> params = new HashMap<>();
                params. put("pictureFunctionUId", pictureFunctionUId);
                params. put("sourceChannel", BuildTools.getChannelStr());
                params. put("pictureFunctionLogOriginalAddress", photoPath );
                params. put("pictureSkyImage", img );
                imageSegmentationPresenter.pictureFunction(params);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.goTv:
                // bean is only set by a preview result, so a tile must be picked first. Setting
                // isJump before the call makes the next result open the comparison screen.
                if(bean!=null){
                    isJump=true;
                    imageSegmentationPresenter.pictureFunctionHandleLog(bean.pictureFunctionLogUId,bean. pictureFunctionLogAddress);
                }else UITools.showToast("请选择模块");
                break;
            case R.id.skyAdd:
                // A new OssPresenter is made on every tap, and getOss is called before the
                // permission prompt and picker.
                ossPresenter=new OssPresenter(this,this);
                ossPresenter.getOss();
                requestPermissions();
                break;
        }
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The picker opens only when both storage and camera permissions are granted; a denial
        // does nothing.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            cn.fenvomex.imagesegmentationyl.view.ImageSelector imageSelector=new cn.fenvomex.imagesegmentationyl.view.ImageSelector();
                            imageSelector.initConfigSelcetNoCrop(SkyEditActivity.this);
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    /**
     * Uploads a cropped image path posted on EventBus. Registration in initView and unregistration
     * in onDestroy limit delivery to the activity's lifetime.
     */
    @Subscribe
    public void onEventCropEvent(CropEvent cropEvent) {
        imgpath =cropEvent.getPath();
        if (!TextUtils.isEmpty(imgpath)) {
            File file = new File(imgpath);
            try {
                ossPresenter.asyncMultipartUpload(file.getName(),imgpath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Carries the uploaded address from ossSucceed to mHandler.
     */
    private String imgs="";
    /**
     * oss上传成功后的返回值
     */
    @Override
    public void ossSucceed(String imgListStr) {
        imgs=imgListStr;
        // The list and adapter are changed inside the handler. It was built with the main thread's
        // looper when the activity was constructed, so this works whatever thread ossSucceed runs
        // on.
        mHandler.sendEmptyMessage(1);
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                TemplateBean bean=new TemplateBean();
                bean.pictureTemplateSkyReplaceImage=imgs;
                // The upload becomes the first tile: with templates [A, B, C] the list becomes [U,
                // A, B, C], and the strip scrolls back to position 0.
                list.add(0,bean);
                binding.recyclerView.smoothScrollToPosition(0);
                adapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void pictureTemplateCertificates(List<TemplateCertificates> list) {

    }

    @Override
    public void templaterView(List<TemplateBean> list) {
        // The whole list is replaced, so uploaded tiles added before this result arrives are
        // dropped.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void imageSegmentationView(ImageSegmentationBean bean) {
        // After goTv, the result opens SvaeSkyPicActivity with the original photo as leftPath and
        // the final address as rightPath.
        if(isJump){
            Intent intent=new Intent(this,SvaeSkyPicActivity.class);
            intent.putExtra("leftPath",photoPath);
            intent.putExtra("rightPath",bean. pictureFunctionLogFinalAddress);
            startActivity(intent);
        }else {
            // After a tile tap, the result is kept for goTv, and its address is loaded into img2,
            // which is made visible.
            this.bean=bean;
            binding.img2.setVisibility(View.VISIBLE);
            ImageLoad.loadImage(context,bean.pictureFunctionLogAddress,binding.img2);
        }
    }
}
