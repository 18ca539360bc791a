/*
 * Runs the notice hub screen, which has an entry for system notices, an entry for member notices
 * and an entry for feedback. Each time the screen resumes, it fetches the first notice of each
 * category from the server and shows or hides a dot next to that category's entry. Tapping a
 * category entry opens NoticeListActivity, passing the category in the "types" extra (0 for
 * system, 1 for member). The third entry opens FeedbackAPI's feedback screen. When the screen is
 * destroyed, it posts a NumEvent on the default EventBus so that subscribers learn it has closed.
 */
package cn.fenvomex.imagesegmentationyl.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.NoticeAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.bean.NoticeReadBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeBinding;
import cn.fenvomex.imagesegmentationyl.event.NumEvent;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知列表
 */
public class NoticeActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityNoticeBinding binding;
    private List<NoticeReadBean> list = new ArrayList<>();
    /**
     * A page size of 1 makes each request return at most one notice, and only that item's read
     * flag decides whether a dot is shown.
     */
    private int pageNum = 1, pageSize = 1;
    private NoticeAdapter adapter;
    private int types;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        binding.titles.backIv.setOnClickListener(this);
        binding.itemLl1.setOnClickListener(this);
        binding.itemLl2.setOnClickListener(this);
        binding.itemLl3.setOnClickListener(this);
        binding.titles.title.setText("通知");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The calls run here rather than in initView, so the dots are re-checked on returning from
        // NoticeListActivity. The two requests are independent and each updates its own dot, so
        // the order in which their responses arrive does not matter.
        noticeList(pageNum, pageSize, 0);
        noticeList(pageNum, pageSize, 1);
    }

    /**
     * 通知列表获取
     */
    public void noticeList(int pageIndex, int pageSize, int types) {
        IService retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // The raw map is turned into the request body by getTypeToBody, so the key names must be
        // the ones the server expects.
        Map paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageIndex);
        paramsMap.put("pageSize", pageSize);
        // 0系统通知，1会员通知
        (types == 0 ? retrofit.noticeList(RetrofitUtil.getRetrofitUtil().getTypeToBody(paramsMap))
                : retrofit.memberNoticeList(RetrofitUtil.getRetrofitUtil().getTypeToBody(paramsMap)))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<NoticeBean>>>(context) {
            @Override
            public void onNext(XResponse<List<NoticeBean>> value) {
                // A null response, or a code other than 200, falls through every branch below and
                // leaves both dots as they were.
                super.onNext(value);
                if (value != null) {
                    if (value.getCode() == 200) {
                        List<NoticeBean> data = value.getData();
                        // This `types` is the method parameter captured by the observer, not the
                        // field, so each response updates the dot for the category it was
                        // requested for.
                        if (types == 0) {
                            if (data != null && value.getData().size() > 0) {
                                // pot1 is shown when the first system notice is unread. A null or
                                // empty list hides it.
                                if (!data.get(0).pictureNoticeLogIsRead) {
                                    binding.pot1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.pot1.setVisibility(View.GONE);
                                }
                            }else{
                                binding.pot1.setVisibility(View.GONE);
                            }
                        } else {
                            // The member branch handles null or empty data the same way, using
                            // pot2 and the member flag.
                            if (data != null && value.getData().size() > 0) {
                                if (data.get(0).pictureMemberNoticeLogIsRead) {
                                    binding.pot2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.pot2.setVisibility(View.GONE);
                                }
                            }else{
                                binding.pot2.setVisibility(View.GONE);
                            }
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
            case R.id.itemLl1://系统通知
                Intent intent = new Intent(context, NoticeListActivity.class);
                // NoticeListActivity reads this extra with getIntExtra and a default of 0, so
                // leaving it out would also open the system list.
                intent.putExtra("types", 0);
                context.startActivity(intent);
                break;
            case R.id.itemLl2://会员通知
                Intent intent1 = new Intent(context, NoticeListActivity.class);
                intent1.putExtra("types", 1);
                context.startActivity(intent1);
                break;
            case R.id.itemLl3://意见反馈
                FeedbackAPI.openFeedbackActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new NumEvent());
    }
}
