/*
 * Shows the about screen: a title bar with a back arrow and a vertical list of ContactBean rows.
 * initView first fills the list with three fixed entries (check for updates, user agreement,
 * privacy agreement) and builds the RecyclerView. It then asks AboutPresenter for more entries,
 * which come back through pictureContactView and are appended after the fixed ones. Tapping any
 * row opens a SettingDialog with the shared list and the tapped position, so the dialog sees the
 * same list the adapter shows.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.AboutAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.ContactBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityAboutBinding;
import cn.fenvomex.imagesegmentationyl.dialog.SettingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.AboutPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.AboutView;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends ActivityWhiteBase implements View.OnClickListener, AboutView {
    ActivityAboutBinding binding;
    private AboutPresenter presenter;
    private List<ContactBean> contactBeanList = new ArrayList<>();
    private AboutAdapter adapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.titles.backIv.setOnClickListener(this);

        binding.titles.title.setText("关于我们");

        // Clearing first means a repeated initView on the same instance starts again from exactly
        // three fixed rows.
        contactBeanList.clear();

        contactBeanList.add(new ContactBean("检查更新"));
        contactBeanList.add(new ContactBean("用户协议"));
        contactBeanList.add(new ContactBean("隐私协议"));

        initRecyclerView();
        // pictureContactView dereferences adapter, so the RecyclerView must be set up before this
        // request is made.
        presenter = new AboutPresenter(this, this);
        presenter.pictureContact();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(AboutActivity.this));
        adapter = new AboutAdapter(AboutActivity.this, contactBeanList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new AboutAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                new SettingDialog(context, contactBeanList, position).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }

    @Override
    public void pictureContactView(List<ContactBean> list) {
        // Appends rather than replaces, so presenter rows follow the fixed ones; two returned
        // contacts give five rows, with positions 3 and 4 passed to SettingDialog.
        contactBeanList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
