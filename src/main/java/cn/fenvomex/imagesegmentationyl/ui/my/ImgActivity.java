/*
 * Image zoom page: it titles itself "Image zoom", loads a bundled drawable into binding.img
 * through ImageLoad, and finishes when the back arrow is tapped.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityImgBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

//图片缩放
public class ImgActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityImgBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_img);
        binding.titles.backIv.setOnClickListener(this);

        binding.titles.title.setText("图片缩放");

        // The source is a fixed local resource id rather than a URL or Intent extra, so every
        // launch shows the same picture.
        ImageLoad.loadImage(context, R.mipmap.generalcutout_img, binding.img);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;

        }
    }

}
