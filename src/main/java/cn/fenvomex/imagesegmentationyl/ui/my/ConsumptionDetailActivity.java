/*
 * Shows one consumption record passed in the launching Intent as a Serializable extra under
 * "bean". The record's nested member object supplies the package id, title and creation time, and
 * its nested user object supplies the buyer's nickname and id. The record itself supplies the
 * amount and the payment mode. With no extra, the fields keep whatever the layout defines.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.VideoOrderList;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityConsumptionDetailBinding;

//消费详情
public class ConsumptionDetailActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityConsumptionDetailBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_detail);
        binding.titles.backIv.setOnClickListener(this);

        binding.titles.title.setText("消费详情");
        // getSerializableExtra returns null when the extra is absent, which the check below turns
        // into an unfilled page instead of a crash.
        VideoOrderList bean= (VideoOrderList)this.getIntent().getSerializableExtra("bean");
        if (bean!=null){
            VideoOrderList member = bean.getPictureMember;
            VideoOrderList user = bean.getPictureUser;
            binding.tv1.setText(member.pictureMemberUId);
            binding.tv2.setText(member.pictureMemberTitle);
            binding.tv3.setText("￥"+bean.pictureOrderPayAmount);
            binding.tv4.setText(member.pictureMemberCreateTime);
            binding.tv5.setText(user.pictureUserNickname);
            // Only the string "2" shows WeChat Pay; any other value, including null, shows Alipay,
            // because "2".equals never throws on null.
            if ("2".equals(bean.pictureOrderPayMode)){
                binding.tv6.setText("微信支付");
            }else {
                binding.tv6.setText("支付宝支付");
            }
            binding.tv7.setText(user.pictureUserUId);

        }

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
