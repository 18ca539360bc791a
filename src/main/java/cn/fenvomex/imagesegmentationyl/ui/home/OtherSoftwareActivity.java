/*
 * Lists downloadable apps fetched from the pictureApply endpoint, filtered by the "dictValue"
 * intent extra, and shows them in a four-column grid with an empty view. Tapping an app shows a
 * toast and starts an AppUpdater download from that app's pictureApplyApkAddress.
 */
package cn.fenvomex.imagesegmentationyl.ui.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.OtherSoftwareAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.SoftwareBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityOtherSoftwareBinding;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.king.app.updater.AppUpdater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他软件下载
 */
public class OtherSoftwareActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityOtherSoftwareBinding binding;
    private List<SoftwareBean> list = new ArrayList<>();
    private OtherSoftwareAdapter adapter;
    /**
     * Holds only the most recently started updater; each tap replaces the reference with a new
     * one.
     */
    private AppUpdater mAppUpdater;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_software);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("其他软件下载");
        // The request starts before the adapter exists. This is still ordered correctly, because
        // onNext is delivered through AndroidSchedulers.mainThread() and so cannot run until
        // initView has returned and initRecyclerView has assigned the adapter.
        pictureApply();
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new OtherSoftwareAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new OtherSoftwareAdapter.OnClickListening() {
            @Override
            public void onClick(SoftwareBean bean) {
                UITools.showToast( "正在后台下载中");
                // Each tap builds a new AppUpdater, so tapping several apps starts several
                // downloads.
                mAppUpdater = new AppUpdater(context,bean.pictureApplyApkAddress);
                mAppUpdater.start();
            }
        });
    }

    /**
     * 获取其他软件下载
     */
    public void pictureApply() {
        IService retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Unlike the notice requests, this map is passed to the service directly instead of
        // through getTypeToBody.
        Map params = new HashMap();
        // A missing extra sends 0 as the dictValue.
        params.put("dictValue", getIntent().getIntExtra("dictValue", 0));
        retrofit.pictureApply(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<SoftwareBean>>>(context) {
            @Override
            public void onNext(XResponse<List<SoftwareBean>> value) {
                super.onNext(value);
                if (value != null) {
                    if (value.getCode() == 200) {
                        List<SoftwareBean> data = value.getData();
                        // A null data field leaves the current list untouched, while an empty list
                        // clears the grid so the empty view shows.
                        if (data != null) {
                            list.clear();
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv://返回
                finish();
                break;
        }
    }
}
