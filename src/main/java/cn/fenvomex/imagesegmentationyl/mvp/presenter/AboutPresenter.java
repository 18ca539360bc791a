/*
 * Fetches the contact list from the server and hands it to an AboutView. The request runs on an IO
 * thread and the callback on the Android main thread. Only a response with code 200 reaches the
 * view, and its data is passed on as received, null included.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.ContactBean;
import cn.fenvomex.imagesegmentationyl.mvp.view.AboutView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutPresenter {
    private Context context;
    private AboutView view;
    public AboutPresenter(Context context, AboutView view){
        this.context = context;
        this.view = view;
    }

    public void pictureContact(){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse<List<ContactBean>>> observable = service.pictureContact();
        // subscribeOn puts the request on Schedulers.io() wherever it sits in the chain, while
        // observeOn moves onNext to the main thread so the view can touch widgets.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<ContactBean>>>(context) {
            @Override
            public void onNext(XResponse<List<ContactBean>> response) {
                super.onNext(response);
                if(response != null && response.getCode() == 200){
                    view.pictureContactView(response.getData());
                }
            }
        });
    }
}
