/*
 * Lists the user's consumption records for one year. initView builds an adapter over the list
 * field and then calls pictureOrder. pictureOrder posts an empty parameter map to
 * pictureRecordOrder through a token-bearing Retrofit instance, runs the call on the io scheduler
 * and delivers the reply on the main thread. On a 200 reply the list is refilled in place from one
 * year group and the adapter is notified. The adapter and the reply handler therefore share one
 * list object.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.ConsumptionRecordAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.RecordOrderBean;
import cn.fenvomex.imagesegmentationyl.bean.VideoOrderList;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityConsumptionRecordBinding;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//消费记录
public class ConsumptionRecordActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityConsumptionRecordBinding binding;
    private ConsumptionRecordAdapter adapter;
    /**
     * Shared with ConsumptionRecordAdapter, so it is only changed in place with clear and addAll;
     * reassigning it would leave the adapter showing the old list.
     */
    private List<VideoOrderList> list = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("消费记录");
        initRecyclerView();
        pictureOrder();
    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ConsumptionRecordActivity.this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new ConsumptionRecordAdapter(ConsumptionRecordActivity.this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;

        }
    }

    /**
     * Each successful call replaces the list contents rather than appending, so calling it again
     * refreshes without duplicating rows.
     */
    public void pictureOrder() {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, Object> paramsMap = new HashMap<>();
        iService.pictureRecordOrder(RetrofitUtil.getRetrofitUtil().getTypeToBody(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordOrderBean>>>(this.context) {
                    @Override
                    public void onNext(XResponse<List<RecordOrderBean>> listXResponse) {
                        // MyObserver's own onNext handling runs before the status check below.
                        super.onNext(listXResponse);
                        if (listXResponse != null && listXResponse.getCode() == 200) {
                            // Clearing happens only on a 200 reply, so a failed request leaves the
                            // rows already shown in place.
                            list.clear();
                            List<RecordOrderBean> datas = listXResponse.getData();

                            // One group puts its year in the header and its orders in the list.
                            // Zero groups leave the list empty and the header unchanged. Two
                            // groups [A, B] show only B's orders and B's year.
                            if (datas.size() == 1) {
                                List<VideoOrderList> videoOrderList = datas.get(0).videoOrderList;
                                binding.text.setText(datas.get(0).year);
                                list.addAll(videoOrderList);
                            } else if (datas.size() > 1) {
                                //多组时只显示最后一组
                                List<VideoOrderList> videoOrderList = datas.get(datas.size() - 1).videoOrderList;
                                list.addAll(videoOrderList);
                                binding.text.setText(datas.get(datas.size() - 1).year);
                            }
                            // Runs for every 200 reply, including one with no groups, so a cleared
                            // list also reaches the screen.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

}
