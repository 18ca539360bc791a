/*
 * Feedback entry screen whose title bar carries a right-hand "my feedback" link. The back arrow
 * closes it, the fankui view opens FeedbackOkActivity, and the right-hand text opens
 * MyFeedbackActivity.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackEditBinding;

import java.util.ArrayList;
import java.util.List;

//反馈
public class EditFeedbackActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityFeedbackEditBinding binding;
    private List<String> list = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_edit);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightTv.setOnClickListener(this);
        binding.fankui.setOnClickListener(this);

        binding.titles.title.setText("意见与反馈");
        // The right-hand title text is shown and labelled here, and its click listener is set
        // above. Both must stay in step with the rightTv case in onClick.
        binding.titles.rightTv.setVisibility(View.VISIBLE);
        binding.titles.rightTv.setText("我的反馈");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.fankui:
                // Leads to a confirmation page that has a blank title and only a back arrow.
                startActivity(new Intent(context, FeedbackOkActivity.class));
                break;
            case R.id.rightTv:
                startActivity(new Intent(context, MyFeedbackActivity.class));
                break;
        }
    }

}
