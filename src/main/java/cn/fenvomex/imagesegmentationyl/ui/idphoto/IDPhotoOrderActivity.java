/*
 * Shows the submit-order screen with its title and a back button that closes it.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoOrderBinding;

//证件照 提交订单
public class IDPhotoOrderActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityIdphotoOrderBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idphoto_order);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("提交订单");
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow has a listener, so this is the only case that can arrive.
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }


}
