/*
 * Loads the home screen's function list and the unread count for a HomeView. Each method builds
 * its own IService, runs its request on an IO thread and delivers on the main thread. Only code
 * 200 reaches the view. The two calls share no state and can be made in any order.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.mvp.view.HomeView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomePresenter {
    private Context context;
    private HomeView view;
    public HomePresenter(Context context, HomeView view){
        this.context = context;
        this.view = view;
    }

    public void pictureFunction(){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse<List<HomeBean>>> observable = service.pictureFunction();
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<HomeBean>>>(context) {
            @Override
            public void onNext(XResponse<List<HomeBean>> response) {
                super.onNext(response);
                if(response != null && response.getCode() == 200){
                    // The list is passed as received, so a null data field reaches the view as
                    // null.
                    view.pictureFunction(response.getData());
                }
            }
        });
    }

    public void getUnreadQuantity(){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse> observable = service.getUnreadQuantity();
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {
            @Override
            public void onNext(XResponse response) {
                super.onNext(response);
                if(response != null && response.getCode() == 200){
                    // XResponse is used raw here, so getData() is an Object and is cast to Double;
                    // any other runtime type would throw ClassCastException inside onNext. A null
                    // payload skips the view call.
                    if(response.getData() != null){
                        Double quantity = (Double) response.getData();
                        view.onUnreadQuantity(quantity);
                    }
                }
            }
        });
    }
}
