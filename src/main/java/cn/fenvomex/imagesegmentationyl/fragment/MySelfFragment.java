/*
 * Shows the signed-in user's profile page: avatar, nickname, UID and membership block, an advert
 * banner row, a dismissible single advert and a set of navigation rows. onViewCreated routes every
 * row's clicks to onClick and starts presenters, each handed this fragment as its view; the
 * overridden userInfo, pictureShare, advertView and pictureApply methods then fill the page. The
 * classify-7 advert is instead fetched directly through Retrofit in pictureAdvert. The current
 * user is kept in App.user and AppData, and an EventBus subscription lets a RefurbishEvent reload
 * it until onDestroy.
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

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.ShareBean;
import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentMySelfBinding;
import cn.fenvomex.imagesegmentationyl.dialog.ShareDialog;
import cn.fenvomex.imagesegmentationyl.event.RefurbishEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.AdvertPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.AllPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.MySelfPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.AdvertView;
import cn.fenvomex.imagesegmentationyl.mvp.view.AllView;
import cn.fenvomex.imagesegmentationyl.mvp.view.MySelfView;
import cn.fenvomex.imagesegmentationyl.network.GsonUtils;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.ui.LoginActivity;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.OtherSoftwareActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.AboutActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.ConsumptionRecordActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.SettingActivity;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.view.banner.BannersUtils;
import cn.fenvomex.imagesegmentationyl.view.banner.ComplexImageBannerView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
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

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MySelfFragment extends Fragment implements View.OnClickListener, MySelfView, AdvertView, AllView {
    /**
     * Set in onCreateView and read by every callback, including network replies that can arrive
     * long after the request.
     */
    FragmentMySelfBinding binding;
    private MySelfPresenter presenter;
    /**
     * Stays null until a pictureShare reply arrives; the share row passes whatever is stored at
     * click time.
     */
    ShareBean shareBean;
    private BannersUtils bannersUtils;
    private ComplexImageBannerView vpBranner;
    /**
     * The same list instance is given to BannersUtils when it is first created, so advertView
     * refills it in place rather than replacing it, and the helper sees the new contents.
     */
    private List<BannersBean> listBanners = new ArrayList<>();
    private AdvertPresenter advertPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_self, container, false);
        vpBranner = binding.getRoot().findViewById(R.id.vp_branner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, a RefurbishEvent reloads the
        // user.
        EventBus.getDefault().register(this);
        binding.titles.title.setText("个人中心");
        binding.titles.rightTv.setVisibility(View.VISIBLE);
        binding.titles.rightTv.setText("退出登录");
        binding.titles.rightTv.setOnClickListener(this);
        binding.touxiang.setOnClickListener(this);
        binding.personalLl.setOnClickListener(this);
        binding.settingLl.setOnClickListener(this);
        binding.feedbackLl.setOnClickListener(this);
        binding.consumptionRecordLl.setOnClickListener(this);
        binding.aboutLl.setOnClickListener(this);
        binding.otherLl.setOnClickListener(this);
        binding.shareLl.setOnClickListener(this);
        binding.goMember.setOnClickListener(this);
        binding.img2.setOnClickListener(this);

        // Kept in a field because onRefurbishEvent replaces it and asks again for the user.
        presenter = new MySelfPresenter(getContext(), this);
        presenter.userInfo();
        presenter.pictureShare();
        advertPresenter = new AdvertPresenter(getActivity(), this);
        // Banner adverts of classify 6 go through the presenter, while the single advert of
        // classify 7 at the end of this method uses the direct request in pictureAdvert.
        advertPresenter.pictureAdvert(6);
        // The presenter is not kept; it only decides, through pictureApply, whether the
        // other-software row is shown.
        new AllPresenter(getActivity(), this).pictureApply(1);

        // Draws the user already held in memory right away, so the header is filled before the
        // userInfo request answers.
        if (AppData.getifLogin(getContext()) == 1 && App.user != null) {
            initUser(App.user);
        }
        pictureAdvert(7);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Logout resets the login flag to 0, drops the token and restarts LoginActivity, then
            // finishes the host activity.
            case R.id.rightTv:
                AppData.setifLogin(getContext(), 0);
                AppData.setIsToken("");
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(loginIntent);
                getActivity().finish();
                break;
            case R.id.consumptionRecordLl:
                startActivity(new Intent(getContext(), ConsumptionRecordActivity.class));
                break;
            case R.id.goMember:
                startActivity(new Intent(getContext(), MemberCenterActivity.class));
                break;
            case R.id.feedbackLl:
                //打开反馈页面
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.aboutLl:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.otherLl:
                Intent otherIntent = new Intent(getContext(), OtherSoftwareActivity.class);
                otherIntent.putExtra("dictValue", 1);
                startActivity(otherIntent);
                break;
            case R.id.settingLl:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.shareLl:
                // If the share reply has not arrived yet, the dialog receives a null ShareBean.
                new ShareDialog(getActivity(), true, shareBean).show();
                break;
            case R.id.img2:
                // Hides the advert shown by pictureAdvert; nothing in this class makes it visible
                // again until pictureAdvert runs again.
                binding.advertRl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new presenter and asks again for the user, so the header follows whatever change
     * posted the event.
     */
    @Subscribe
    public void onRefurbishEvent(RefurbishEvent event) {
        presenter = new MySelfPresenter(getContext(), this);
        presenter.userInfo();
    }

    @Override
    public void userInfo(User user) {
        // The cache in AppData and App.user is updated before the context check, so a reply that
        // arrives after detach still refreshes the stored user.
        AppData.setIsUser(GsonUtils.getGson().toJson(user));
        App.user = user;
        // A reply after the fragment has left its activity has nothing to show on.
        if (getContext() == null) return;
        initUser(user);

    }

    /**
     * Fills the header from a User: member style 1 shows the non-member block; style 3 shows the
     * lifetime label; any other style, for example 2 with an expiration time T, shows the VIP
     * block with "我的套餐：VIP T 到期".
     */
    private void initUser(User user) {
        ImageLoad.loadImage(getContext(), user.pictureUserHeadPortrait, binding.touxiang, R.mipmap.touxiang_default);
        binding.name.setText(user.pictureUserNickname);
        binding.count.setText("UID:" + user.pictureUserUId);

        if (user.pictureUserMemberStyle == 1) {
            binding.noVipLl.setVisibility(View.VISIBLE);
            binding.vipLl.setVisibility(View.GONE);
        } else {
            binding.noVipLl.setVisibility(View.GONE);
            binding.vipLl.setVisibility(View.VISIBLE);

            if (user.pictureUserMemberStyle == 3) {
                binding.vipTime.setText("终身会员");
            } else {
                binding.vipTime.setText("我的套餐：VIP " + user.pictureUserExpirationTime + " 到期");
            }
        }
    }

    @Override
    public void pictureShare(ShareBean shareBean) {
        // Stores the share data for the share row; the reply has no visible effect of its own.
        this.shareBean = shareBean;
    }

    @Override
    public void advertView(List<BannersBean> list) {
        // A null or empty reply leaves the current banners alone; otherwise only entries whose
        // display flag is set are kept, so a reply of three items with one displayed yields a
        // single banner with auto-scroll and the indicator turned off.
        if (list != null && list.size() > 0) {
            listBanners.clear();
            for (int i = 0; i < list.size(); i++) {
                BannersBean bannersBean = list.get(i);
                if (bannersBean.pictureAdvertIsDisplay) {
                    listBanners.add(bannersBean);
                }
            }

            if (listBanners.size() > 0) {
                if (listBanners.size() == 1) {
                    vpBranner.setAutoScrollEnable(false);
                    vpBranner.setIndicatorShow(false);
                }
                initBanners();
            }

        }
    }

    /**
     * The helper is created once and bound to listBanners; later calls reuse it and run its setup
     * again over the refilled list.
     */
    private void initBanners() {
        if(bannersUtils == null){
            bannersUtils = new BannersUtils(getContext(),vpBranner,listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void pictureApply(int dictValue) {
        // Only the value 1 shows the other-software row; any other value hides it.
        if(dictValue == 1){
            binding.otherLl.setVisibility(View.VISIBLE);
        }else{
            binding.otherLl.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the advert of the given classify and, when the first returned item is marked for
     * display, shows its image in advertRl, making it clickable only if it is marked as a jump.
     */
    public void pictureAdvert(int pictureAdvertClassify) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("pictureAdvertClassify", pictureAdvertClassify);
        RequestBody body = RetrofitUtil.getRetrofitUtil().getTypeToBody(map);


        Observable<XResponse<BannersBean>> observable = service.pictureAdvert(body);
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // because onNext touches views.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BannersBean>>(getContext()) {
                    @Override
                    public void onNext(XResponse<BannersBean> response) {
                        super.onNext(response);
                        // A reply after the fragment has left its activity has nothing to show on.
                        if (getContext() == null) return;
                        if (response != null) {
                            // Any code other than 200 is ignored, so the advert stays hidden.
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().list != null) {
                                    if (response.getData().list.size() > 0) {
                                        // Only the first item of the list is used; any others are
                                        // ignored.
                                        final BannersBean bannersBean = response.getData().list.get(0);
                                        if (bannersBean.pictureAdvertIsDisplay) {
                                            binding.advertRl.setVisibility(View.VISIBLE);
                                            // DiskCacheStrategy.NONE keeps Glide from writing the
                                            // image to its disk cache, so each call loads it again
                                            // from the address.
                                            Glide.with(getContext()).load(bannersBean.pictureAdvertImages).diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                            binding.img1.setImageDrawable(resource);
                                                        }
                                                    });

                                            // No click listener is set for adverts that are not
                                            // marked as a jump.
                                            if (bannersBean.pictureAdvertIsJump) {
                                                binding.img1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (!bannersBean.pictureAdvertLinkStyle) {
                                                            //站外链接
                                                            Intent intent = new Intent(getContext(), WebHtmlActivity.class);
                                                            intent.putExtra("url", bannersBean.pictureAdvertLinkAddress);
                                                            startActivity(intent);
                                                        } else {
                                                            //站内链接,跳转到Activity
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

}
