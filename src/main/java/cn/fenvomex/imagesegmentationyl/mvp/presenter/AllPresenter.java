/*
 * Issues two requests for an AllView: a version request and an apply request keyed by dictValue.
 * Both build their own IService from App.BaseUrl, run on an IO thread and deliver on the main
 * thread. pictureApply reduces the response code to a flag for the view instead of passing any
 * data on.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.SoftwareBean;
import cn.fenvomex.imagesegmentationyl.mvp.view.AllView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AllPresenter {
    private Context context;
    private AllView view;
    public AllPresenter(Context context, AllView view){
        this.context = context;
        this.view = view;
    }

    public void pictureVersion(){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse> observable = service.pictureVersion();
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {
            @Override
            public void onNext(XResponse response) {
                super.onNext(response);
                if(response != null && response.getCode() == 200){

                }
            }
        });
    }

    public void pictureApply(int dictValue){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap<>();
        // Unlike AdvertPresenter, the map is handed to the service directly rather than converted
        // with getTypeToBody.
        map.put("dictValue", dictValue);
        Observable<XResponse<List<SoftwareBean>>> observable = service.pictureApply(map);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<SoftwareBean>>>(context) {
            @Override
            public void onNext(XResponse<List<SoftwareBean>> response) {
                super.onNext(response);
                // Code 204 maps to 0 and code 200 maps to 1. Any other code, or a null response,
                // produces no view call at all, so the view gets no callback in that case.
                if(response != null){
                    if(response.getCode() == 204){
                        view.pictureApply(0);
                    }else if(response.getCode() == 200){
                        view.pictureApply(1);
                    }
                }
            }
        });
    }
}
