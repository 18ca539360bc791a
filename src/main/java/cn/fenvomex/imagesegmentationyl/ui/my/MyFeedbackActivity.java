/*
 * A "my feedback" screen that lists the user's feedback questions in a vertical RecyclerView. Two
 * fixed question strings are put into the list before the adapter is built. The feedback button
 * opens EditFeedbackActivity to write new feedback, and the back arrow closes the screen.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.MyFeedbackAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackMyBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityFeedbackMyBinding binding;
    private List<String> list = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_my);
        binding.titles.backIv.setOnClickListener(this);
        binding.fankui.setOnClickListener(this);
        binding.titles.title.setText("我的反馈");
        // Both entries must be in the list before initRecyclerView runs, because the adapter is
        // built from this list.
        list.add("问题：手机无法授权怎么解决？");
        list.add("问题：无法保存相册怎么解决？");
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyFeedbackAdapter adapter = new MyFeedbackAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.fankui://我的反馈
                // context comes from the base activity; the edit screen is started on top of this
                // one, so returning from it comes back to this list.
                startActivity(new Intent(context,EditFeedbackActivity.class));
                break;
        }
    }
}
