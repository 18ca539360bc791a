/*
 * Detail page for a common question: it inflates its layout, titles it "Solution" and makes the
 * back arrow finish the activity; nothing is loaded here beyond what the layout defines.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackInfoBinding;

//常见问题详情
public class FeedbackInfoActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityFeedbackInfoBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_info);
        binding.titles.backIv.setOnClickListener(this);

        binding.titles.title.setText("解决方式");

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
