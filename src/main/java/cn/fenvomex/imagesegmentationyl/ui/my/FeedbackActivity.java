/*
 * Common-questions screen. It shows four fixed text rows through FeedbackAdapter in a vertical
 * list, and its fankui button opens EditFeedbackActivity. The row strings are added once in
 * initView. The adapter is built locally in initRecyclerView over that same list.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.FeedbackAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

//常见问题
public class FeedbackActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityFeedbackBinding binding;
    private List<String> list = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.titles.backIv.setOnClickListener(this);
        binding.fankui.setOnClickListener(this);

        binding.titles.title.setText("常见问题");

        // Row order here is the order FeedbackAdapter receives. Rows are added without clearing,
        // so each initView call on the same instance appends another four.
        list.add("检查更新");
        list.add("用户协议");
        list.add("隐私协议");
        list.add("QQ联系");

        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(FeedbackActivity.this));
        // The adapter holds the same list object, so rows must be added before it is attached or
        // it must be notified afterwards.
        FeedbackAdapter adapter = new FeedbackAdapter(FeedbackActivity.this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.fankui:
                startActivity(new Intent(context, EditFeedbackActivity.class));
                break;
        }
    }


}
