/*
 * Pages through the notices of one category, chosen by the "types" extra, loading them through
 * NoticePresenter. The presenter replies through the NoticeView callbacks: noticeView delivers a
 * page, isRead confirms a mark-as-read, and delete confirms a removal. Pull-to-refresh resets
 * pageNum to 1, and load-more increments pageNum before requesting. noticeView clears the shared
 * list on page 1, appends on later pages, and turns off load-more after a short page. Tapping an
 * item marks it read, the right-hand text marks all as read, and a successful delete reloads from
 * page 1.
 */
package cn.fenvomex.imagesegmentationyl.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.NoticeListAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityBase;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeListBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.NoticePresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.NoticeView;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表
 */
public class NoticeListActivity extends ActivityBase implements View.OnClickListener, NoticeView {

    ActivityNoticeListBinding binding;
    private List<NoticeBean> list = new ArrayList<>();
    /**
     * Any page returned with fewer than 10 items is treated as the last one.
     */
    private int pageNum = 1, pageSize = 10;
    private NoticeListAdapter adapter;
    private int types;
    private NoticePresenter noticePresenter;
    //是否全部标记为已读
    private boolean iaAllRead = false;
    /**
     * Holds the item most recently tapped, so that the isRead callback knows which bean to update.
     */
    NoticeBean beans;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_list);
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.rightTv.setOnClickListener(this);
        types = getIntent().getIntExtra("types", 0);
        noticePresenter = new NoticePresenter(this, this);
        if (types == 0) {
            binding.title.setText("系统通知");
        } else if (types == 1) {
            binding.title.setText("会员通知");
        }
        noticePresenter.noticeList(pageNum, pageSize, types);
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        // The adapter receives the same list instance, so the in-place clear and addAll calls in
        // noticeView appear once notifyDataSetChanged runs.
        adapter = new NoticeListAdapter(this, list, types);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setRefreshFooter(binding.classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after a fixed delay, regardless of when the request
                // finishes.
                refreshLayout.finishRefresh(AppData.RefreshTime);
                pageNum = 1;
                noticePresenter.noticeList(pageNum, pageSize, types);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(AppData.RefreshTime);
                // For example, after the first page pageNum becomes 2, and noticeView then appends
                // because pageNum is no longer 1.
                pageNum++;
                noticePresenter.noticeList(pageNum, pageSize, types);
            }
        });
        adapter.setOnClickListening(new NoticeListAdapter.OnClickListening() {
            @Override
            public void onClick(int position, NoticeBean bean) {
                // Resetting the flag makes the later isRead callback treat this as a single-item
                // read rather than mark-all.
                iaAllRead = false;
                beans = bean;
                if (types == 0) {
                    // The log id field depends on the category, so the id passed must match
                    // `types`.
                    noticePresenter.isReadNotice(bean.pictureNoticeLogUId, types);
                } else {
                    noticePresenter.isReadNotice(bean.pictureMemberNoticeLogUId, types);
                }
            }

            @Override
            public void onDelete(int position, NoticeBean bean) {
                if (types == 0) {
                    noticePresenter.deleteNotice(bean.pictureNoticeLogUId, types);
                } else {
                    noticePresenter.deleteNotice(bean.pictureMemberNoticeLogUId, types);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.rightTv:
                iaAllRead = true;
                // A null id, together with iaAllRead set to true, requests the mark-all. isRead
                // later hands the flag to adapter.setAllRead.
                noticePresenter.isReadNotice(null, types);
                break;
        }
    }

    @Override
    public void noticeView(List<NoticeBean> value) {
        // Refresh and delete both set pageNum to 1 before requesting, so their results replace the
        // list instead of extending it.
        if (pageNum == 1) {
            list.clear();
        }
        // 返回不足一页时不再加载更多
        if (value == null || value.size() < pageSize) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (value != null && value.size() > 0) {
            list.addAll(value);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isRead() {
        // beans is null until an item has been tapped. In that case only the adapter's all-read
        // state changes.
        if (beans!=null){
            beans.pictureNoticeLogIsRead = true;
            beans.pictureMemberNoticeLogIsRead = false;
        }
        adapter.setAllRead(iaAllRead);
    }

    @Override
    public void delete() {
        // Reloading from page 1 rebuilds the list without the deleted item, instead of removing it
        // locally.
        pageNum = 1;
        noticePresenter.noticeList(pageNum, pageSize, types);
        UITools.showToast("删除成功");
    }
}
