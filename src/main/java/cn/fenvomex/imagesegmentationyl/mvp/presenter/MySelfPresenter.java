/*
 * Fetches the signed-in user's profile and the picture-share data for the "my" screen, and hands
 * each result to MySelfView. Each method builds an IService from RetrofitUtil's token client and
 * sends the request on the IO scheduler. The reply is delivered on the main thread, and the view
 * is called only when the response is non-null and its code is 200.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.ShareBean;
import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.mvp.view.MySelfView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：我的
 */
public class MySelfPresenter {
    private Context context;
    private MySelfView view;

    public MySelfPresenter(Context context, MySelfView view) {
        this.context = context;
        this.view = view;
    }

    //用户信息
    public void userInfo() {
        // A fresh IService is created on every call. subscribeOn puts the request on an IO thread
        // and observeOn moves onNext to the main thread, whatever their order in the chain.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .userInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> responseBody) {
                        super.onNext(responseBody);
                        // A null response or any code other than 200 leaves the view uncalled, so
                        // the screen keeps whatever it showed before.
                        if(responseBody != null && responseBody.getCode() == 200)
                            view.userInfo(responseBody.getData());
                    }
                });
    }

    //图片分享
    public void pictureShare() {
        // Same pattern as userInfo: the share data reaches view.pictureShare only on code 200, and
        // nothing is reported to the view otherwise.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .pictureShare()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ShareBean>>(context) {
                    @Override
                    public void onNext(XResponse<ShareBean> responseBody) {
                        super.onNext(responseBody);
                        if(responseBody != null && responseBody.getCode() == 200)
                            view.pictureShare(responseBody.getData());
                    }
                });
    }

}
