/*
 * Builds the home screen and fills it from several requests fired as soon as its view exists.
 * These are banner ads (class 3) through AdvertPresenter and a pop-up ad (class 4) through a
 * direct Retrofit call. The others are the function list, the unread count, and whether to show
 * the "other software" icon. Replies come back through the view callbacks advertView,
 * pictureFunction, onUnreadQuantity and pictureApply, which refill the lists held by the banner
 * helper and the three grid adapters and toggle views. The fragment is registered on EventBus from
 * onViewCreated until onDestroy, so a NumEvent refreshes the unread badge.
 */
package cn.fenvomex.imagesegmentationyl.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.HomeModuleAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.HomePictureSegmentationAdapter;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentHomeBinding;
import cn.fenvomex.imagesegmentationyl.event.NumEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.AdvertPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.AllPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.HomePresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.AdvertView;
import cn.fenvomex.imagesegmentationyl.mvp.view.AllView;
import cn.fenvomex.imagesegmentationyl.mvp.view.HomeView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.OtherSoftwareActivity;
import cn.fenvomex.imagesegmentationyl.view.banner.BannersUtils;
import cn.fenvomex.imagesegmentationyl.view.banner.ComplexImageBannerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements View.OnClickListener, AdvertView, AllView, HomeView {

    /**
     * Set in onCreateView and used by every callback to reach views.
     */
    FragmentHomeBinding binding;
    private ComplexImageBannerView vpBranner;
    private HomeModuleAdapter adapter1;
    private HomePictureSegmentationAdapter adapter2;
    private HomePictureSegmentationAdapter adapter3;
    private AdvertPresenter presenter;
    private HomePresenter homePresenter;
    private BannersUtils bannersUtils;
    /**
     * Holds only the banners flagged for display; this same list object is handed to BannersUtils.
     */
    private List<BannersBean> listBanners = new ArrayList<>();
    private List<HomeBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        vpBranner = binding.getRoot().findViewById(R.id.vp_branner);
        return binding.getRoot();
    }

    private String imgPath = "http://viapi-cn-shanghai-dha-parser.oss-cn-shanghai.aliyuncs.com/upload/result_commoditysegmenter/2022-8-29/invi_commoditysegmenter_016617627525284328109_GcWdWs.png?Expires=1661764552&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onNumEvent to receive events; undone in onDestroy.
        EventBus.getDefault().register(this);
        binding.otherIv.setOnClickListener(this);
        binding.noticeIv.setOnClickListener(this);
        binding.img2.setOnClickListener(this);
        presenter = new AdvertPresenter(getActivity(), this);
        // Banner ads (class 3); the reply arrives in advertView.
        presenter.pictureAdvert(3);
        // The pop-up ad (class 4) is fetched here directly, not through the presenter.
        pictureAdvert(4);
        homePresenter = new HomePresenter(getContext(), this);
        homePresenter.pictureFunction();
        homePresenter.getUnreadQuantity();
        // Its reply arrives in pictureApply and decides whether otherIv is shown.
        new AllPresenter(getActivity(), this).pictureApply(0);//是否显示“其他软件”
        initRecyclerView();
    }

    /**
     * The adapters keep these exact list objects, so updates must clear and refill them rather
     * than assign new lists.
     */
    List<HomeBean> list1 = new ArrayList<>();
    List<HomeBean> list2 = new ArrayList<>();
    List<HomeBean> list3 = new ArrayList<>();

    private void initRecyclerView() {
        // First group uses a 4-column grid; the other two groups use 2 columns.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter1 = new HomeModuleAdapter(getActivity(), list1);
        // Disables nested scrolling for this grid so it does not take part in nested scrolling
        // with its parent.
        binding.recyclerView1.setNestedScrollingEnabled(false);
        binding.recyclerView1.setAdapter(adapter1);
        //分割2
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter2 = new HomePictureSegmentationAdapter(getActivity(), list2);
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setAdapter(adapter2);
        //分割3
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter3 = new HomePictureSegmentationAdapter(getActivity(), list3);
        binding.recyclerView3.setNestedScrollingEnabled(false);
        binding.recyclerView3.setAdapter(adapter3);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.noticeIv://公告
                intent = new Intent(getContext(), NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.otherIv://其他软件
                intent = new Intent(getContext(), OtherSoftwareActivity.class);
                // Tells OtherSoftwareActivity to use dictValue 0.
                intent.putExtra("dictValue", 0);
                startActivity(intent);
                break;
            case R.id.img2: {//广告
                // Hides the pop-up ad only in the current view; a later pictureAdvert reply can
                // show it again.
                binding.advertRl.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void advertView(List<BannersBean> banners) {
        // A null or empty reply leaves the current banners unchanged.
        if (banners != null && banners.size() > 0) {
            listBanners.clear();
            for (int i = 0; i < banners.size(); i++) {
                BannersBean bean = banners.get(i);
                if (bean.pictureAdvertIsDisplay)
                    listBanners.add(bean);
            }
            if (listBanners.size() > 0) {
                binding.bannerRl.setVisibility(View.VISIBLE);
                // Example: if one of three banners is flagged for display, auto-scroll and the
                // page indicator are turned off, since there is nothing to page through.
                if (listBanners.size() == 1) {
                    vpBranner.setAutoScrollEnable(false);
                    vpBranner.setIndicatorShow(false);
                }
                initBanners();
            }
        }
    }

    private void initBanners() {
        // Built once around listBanners; later replies only re-run its setup steps on the
        // refreshed list.
        if (bannersUtils == null) {
            bannersUtils = new BannersUtils(getContext(), vpBranner, listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    /**
     * 按 pictureFunctionClassify 分三组显示：0-3、4-7、8-11，只保留 pictureFunctionIsDisplay 为 0 的项
     */
    @Override
    public void pictureFunction(List<HomeBean> ls) {
        // Cleared first so that a repeated reply does not add the same items twice.
        list1.clear();
        list2.clear();
        list3.clear();
        for (int i = 0; i < ls.size(); i++) {
            HomeBean bean = ls.get(i);
            // Example: classify 5 with display flag 0 goes into list2, while flag 1 is skipped.
            // Classify 12 or a negative value matches no case and is dropped.
            switch (bean.pictureFunctionClassify) {
                case 0:
                case 1:
                case 2:
                case 3:
                    if (bean.pictureFunctionIsDisplay == 0)
                        list1.add(bean);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    if (bean.pictureFunctionIsDisplay == 0)
                        list2.add(bean);
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    if (bean.pictureFunctionIsDisplay == 0)
                        list3.add(bean);
                    break;
            }
        }
        // All three adapters are refreshed, since any group may have changed.
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        // Keeps every item, hidden ones included; it is appended to, not replaced.
        this.list.addAll(ls);
    }

    @Override
    public void onUnreadQuantity(Double pictureShareQuantity) {
        // Examples: 150 shows "99", 3.0 shows "3", and 0 or less hides the badge.
        if (pictureShareQuantity > 99) {
            binding.numRl.setVisibility(View.VISIBLE);
            binding.numTv.setText("99");
        } else if (pictureShareQuantity > 0) {
            binding.numRl.setVisibility(View.VISIBLE);
            binding.numTv.setText(pictureShareQuantity.intValue() + "");
        } else {
            binding.numRl.setVisibility(View.GONE);
        }
    }

    public void pictureAdvert(int pictureAdvertClassify) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        Map<String, Object> map = new HashMap<>();
        // The class number is sent as the single field of the request body.
        map.put("pictureAdvertClassify", pictureAdvertClassify);
        Observable<XResponse<BannersBean>> advertResponseObservable = service.pictureAdvert(RetrofitUtil.getRetrofitUtil().getTypeToBody(map));
        // The network call runs on the io scheduler, and the result is delivered on the main
        // thread so the views can be touched.
        advertResponseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<BannersBean>>(getContext()) {
            @Override
            public void onNext(XResponse<BannersBean> bannersBeanXResponse) {
                super.onNext(bannersBeanXResponse);
                // A reply after the fragment has left its activity has nothing to show on.
                if (getContext() == null) return;
                if (bannersBeanXResponse != null) {
                    // Only a 200 code with a non-empty list shows anything, and only the first
                    // item in that list is used.
                    if (bannersBeanXResponse.getCode() == 200) {
                        if (bannersBeanXResponse.getData() != null) {
                            if (bannersBeanXResponse.getData().list != null) {
                                if (bannersBeanXResponse.getData().list.size() > 0) {
                                    BannersBean bannersBean = bannersBeanXResponse.getData().list.get(0);
                                    if (bannersBean.pictureAdvertIsDisplay) {
                                        binding.advertRl.setVisibility(View.VISIBLE);
                                        // With DiskCacheStrategy.NONE the image is loaded again on
                                        // every fetch; the target puts the drawable into img1
                                        // directly.
                                        Glide.with(getContext()).load(bannersBean.pictureAdvertImages).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                binding.img1.setImageDrawable(resource);
                                            }
                                        });
                                        // The click is wired only when jumping is enabled. A false
                                        // linkStyle opens the address in WebHtmlActivity; a true
                                        // one hands the bean to AppData.jumpActivity.
                                        if (bannersBean.pictureAdvertIsJump)
                                            binding.img1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!bannersBean.pictureAdvertLinkStyle) {
                                                        Intent intent = new Intent(getContext(), WebHtmlActivity.class);
                                                        intent.putExtra("url", bannersBean.pictureAdvertLinkAddress);
                                                        startActivity(intent);
                                                    } else {
                                                        AppData.jumpActivity(getActivity(), bannersBean);
                                                    }
                                                }
                                            });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void pictureApply(int isDisplay) {
        // Only 1 shows the icon; any other value hides it.
        if (isDisplay == 1)
            binding.otherIv.setVisibility(View.VISIBLE);
        else
            binding.otherIv.setVisibility(View.GONE);
    }

    @Subscribe
    public void onNumEvent(NumEvent event) {
        // The fragment registers on EventBus before homePresenter is assigned, so an event in that
        // gap finds it null.
        if (homePresenter != null)
            homePresenter.getUnreadQuantity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
