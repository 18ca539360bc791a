/*
 * Shows the print size for one ID-photo type, taken from the IDPhotoUtilsBean in the intent or a
 * one-inch 25*35mm default, above a two-page banner. Tapping the shoot button asks for storage and
 * camera permissions, then opens a single-photo gallery picker without cropping. The picker
 * callback takes the first photo and opens IDPhotoFirstActivity with its path, the function id and
 * the same bean, which that screen uses to size its request.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoSizeBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.view.ImageSelector;
import cn.fenvomex.imagesegmentationyl.view.banner.BannersUtils;
import cn.fenvomex.imagesegmentationyl.view.banner.ComplexImageBannerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

//证件照
public class IDPhotoSizeActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityIdphotoSizeBinding binding;
    //拍照
    private String photoPath;
    private String pictureFunctionUId;
    //OSS
    private OssPresenter ossPresenter;
    private ComplexImageBannerView vpBranner; //滚动组件
    private List<BannersBean> listBanners = new ArrayList<>(); //轮播图
    private BannersUtils bannersUtils;

    IDPhotoUtilsBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idphoto_size);
        binding.titles.backIv.setOnClickListener(this);
        binding.paizhao.setOnClickListener(this);

        vpBranner = findViewById(R.id.vp_branner);
        listBanners.clear();
        // Two default-constructed entries give the banner two pages.
        listBanners.add(new BannersBean());
        listBanners.add(new BannersBean());


        // Runs before the intent is read, since the banner does not depend on the bean.
        initBanners();
        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");
        bean = (IDPhotoUtilsBean) getIntent().getSerializableExtra("iDPhotoUtilsBean");
        if (bean != null) {
            binding.titles.title.setText(bean.name);
            binding.size.setText("冲印尺寸: " + bean.size);
        } else {
            // A null bean shows the one-inch defaults; the null is still passed on, and
            // IDPhotoFirstActivity then falls back to the same 25*35mm size.
            binding.titles.title.setText("一寸");
            binding.size.setText("冲印尺寸: 25*35mm");
        }
    }

    private void initBanners() {
        // Created once and reused, so a repeat call only re-runs the three setup calls on the same
        // instance.
        if (bannersUtils == null) {
            bannersUtils = new BannersUtils(IDPhotoSizeActivity.this, vpBranner, listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.paizhao:
                requestPermissions();
                break;
        }
    }


    //相册
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted; on false
        // nothing happens and no message is shown.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ImageSelector selector = new ImageSelector();
                            selector.initConfigSelcetNoCrop(IDPhotoSizeActivity.this);
                            // Request code 1001 comes back as reqeustCode in the callback, which
                            // does not check it.
                            GalleryFinal.openGallerySingle(1001, selector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    //图片选择回调
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first photo is used; a null or empty result shows the same failure toast as
            // onHanlderFailure.
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo info = resultList.get(0);
                photoPath = info.getPhotoPath();
                int pxHeight = 0;
                int pxWidth = 0;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(photoPath, options);
                options.inSampleSize = 1;
                options.inJustDecodeBounds = false;
                pxWidth = options.outWidth;
                pxHeight = options.outHeight;

                // Forwards the bean unchanged, null included, so the next screen works with the
                // same size.
                Intent intent = new Intent(context, IDPhotoFirstActivity.class);
                intent.putExtra("photoPath", photoPath);
                intent.putExtra("pictureFunctionUId", pictureFunctionUId);
                intent.putExtra("iDPhotoUtilsBean", bean);
                context.startActivity(intent);
            } else {
                Toast.makeText(IDPhotoSizeActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(IDPhotoSizeActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
        }
    };
}
