/*
 * Loads banner adverts for one pictureAdvertClassify and passes the banner list to an AdvertView.
 * The classify value goes into a map, which RetrofitUtil.getTypeToBody turns into the request
 * body. The service here comes from getRetrofit rather than getRetrofitToken, which the other
 * presenters use. The request runs on an IO thread and delivers on the main thread.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.mvp.view.AdvertView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AdvertPresenter {
    private Context context;
    private AdvertView view;
    public AdvertPresenter(Context context, AdvertView view){
        this.context = context;
        this.view = view;
    }

    public void pictureAdvert(int pictureAdvertClassify){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap<>();
        map.put("pictureAdvertClassify",pictureAdvertClassify);
        Observable<XResponse<BannersBean>> observable = service.pictureAdvert(RetrofitUtil.getRetrofitUtil().getTypeToBody(map));
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<BannersBean>>(context) {
            @Override
            public void onNext(XResponse<BannersBean> response) {
                super.onNext(response);
                if(response != null && response.getCode() == 200){
                    // The view is called only with a non-empty list. A 200 response with a null or
                    // empty list, or any other code, leaves the view untouched.
                    if(response.getData().list != null && response.getData().list.size()>0){
                        view.advertView(response.getData().list);
                    }
                }
            }
        });
    }
}
