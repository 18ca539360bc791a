/*
 * Displays a segmentation result and offers to edit or save it. The result comes in as an
 * ImageSegmentationBean extra named "bean" and its image is loaded with Glide. Both the system
 * back key and the title bar back icon ask for confirmation through a DoubleDialog before closing.
 * Edit forwards homeBean and bean to PictureEditorActivity. Download sends the bean's uid and
 * address to the presenter, whose reply arrives in imageSegmentationView and opens
 * SavePicturesActivity.
 */
package cn.fenvomex.imagesegmentationyl.ui.picedit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySecondMattingBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DoubleDialog;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SecondMattingActivity extends ActivityWhiteBase implements View.OnClickListener, ImageSegmentationView {

    ActivitySecondMattingBinding binding;
    private String photoPath;
    private int types;
    private HomeBean homeBean;
    /**
     * Null when the extra is missing. In that case no image is loaded and download does nothing.
     */
    private ImageSegmentationBean bean;
    private ImageSegmentationPresenter presenter;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_matting);
        binding.titles.backIv.setOnClickListener(this);
        binding.downloadIv.setOnClickListener(this);
        binding.editTv.setOnClickListener(this);
        binding.titles.title.setText("通用分割");
        types = getIntent().getIntExtra("types", 1);
        photoPath = getIntent().getStringExtra("photoPath");
        homeBean = (HomeBean) getIntent().getSerializableExtra("homeBean");
        bean = (ImageSegmentationBean) getIntent().getSerializableExtra("bean");
        // Created before any click can happen. This activity implements ImageSegmentationView, so
        // the presenter reports back through imageSegmentationView.
        presenter = new ImageSegmentationPresenter(this, this);
        if (bean != null) {
            // DiskCacheStrategy.NONE skips Glide's disk cache, so the address is fetched again on
            // every visit. The SimpleTarget sets the drawable by hand, and because only
            // onResourceReady is overridden, a failed load leaves the image view unchanged.
            Glide.with(context)
                    .load(bean.pictureFunctionLogAddress)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable>
                                transition) {//这里是Drawable，也可以是Bitmap等，这需要跟into()中的回掉类型对应
                            binding.img.setImageDrawable(resource);
                        }
                    });

        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key closes this screen only through
        // finish in onOk.
        DoubleDialog dialog = new DoubleDialog(this, "放弃的图片将会丢失确定返回?");
        dialog.show();
        dialog.setOnClickListening(new DoubleDialog.OnClickListening() {
            @Override
            public void onOk() {

                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                // Same confirmation as the system back key, so both ways out behave the same.
                DoubleDialog dialog = new DoubleDialog(this, "放弃的图片将会丢失确定返回?");
                dialog.show();
                dialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.editTv:
                // bean is forwarded even when it is null, so the editor receives whatever extra
                // the intent carried.
                Intent intent = new Intent(this, PictureEditorActivity.class);
                intent.putExtra("homeBean", homeBean);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.downloadIv:
                // Without a bean there is no uid or address to send, so the click is ignored.
                if (bean == null) {
                    return;
                }
                if (null == bean) {
                    return;
                }
                presenter.pictureFunctionHandleLog(bean.pictureFunctionLogUId, bean.pictureFunctionLogAddress);
                break;

        }
    }


    @Override
    public void imageSegmentationView(ImageSegmentationBean bean) {

        Intent intent = new Intent(this, SavePicturesActivity.class);
        intent.putExtra("photoPath", bean.pictureFunctionLogAddress);
        startActivity(intent);
    }
}
