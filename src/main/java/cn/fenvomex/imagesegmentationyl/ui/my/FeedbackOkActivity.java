/*
 * Confirmation page opened from the feedback edit screen: it inflates its layout, blanks the title
 * and lets the back arrow close it.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackOkBinding;

public class FeedbackOkActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityFeedbackOkBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_ok);
        binding.titles.backIv.setOnClickListener(this);

        // Setting empty text clears any title text the shared title layout carries, leaving only
        // the back arrow in the bar.
        binding.titles.title.setText("");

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
