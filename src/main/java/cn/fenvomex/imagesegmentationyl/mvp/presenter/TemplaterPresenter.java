/*
 * Loads picture templates for TemplaterView: the templates of one function, the ID-photo templates
 * and the sky-replacement templates. Each call builds a fresh IService, sends its request on the
 * IO scheduler and delivers on the main thread. The view is called only when the response is
 * non-null with code 200. pictureTemplate and pictureTemplateSkyReplace both end in
 * view.templaterView with the same bean type. The ID-photo templates have their own view method
 * and bean type.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.mvp.view.TemplaterView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：模板
 */
public class TemplaterPresenter {
    private Context context;
    private TemplaterView view;

    public TemplaterPresenter(Context context, TemplaterView view) {
        this.context = context;
        this.view = view;
    }

    //获取模板
    public void pictureTemplate(String pictureTemplateFunctionUId) {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse<List<TemplateBean>>> observable;
        Map<String, String> params = new HashMap<>();
        // The function id is sent as a plain string map entry, passed to the service as is rather
        // than wrapped by getTypeToBody.
        params.put("pictureTemplateFunctionUId",pictureTemplateFunctionUId);

        observable = iService.pictureTemplate(params);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<TemplateBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<TemplateBean>> responseBody) {
                        super.onNext(responseBody);
                        // A non-200 reply leaves the view uncalled, so the previous template list
                        // stays on screen.
                        if(responseBody != null && responseBody.getCode() == 200) view.templaterView(responseBody.getData());
                    }
                });
    }

    //证件照模板
    public void pictureTemplateCertificates() {
        // Takes no parameters, and the TemplateCertificates list goes to its own view method,
        // pictureTemplateCertificates.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .pictureTemplateCertificates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<TemplateCertificates>>>(context) {
                    @Override
                    public void onNext(XResponse<List<TemplateCertificates>> responseBody) {
                        super.onNext(responseBody);
                        if(responseBody != null && responseBody.getCode() == 200) view.pictureTemplateCertificates(responseBody.getData());
                    }
                });
    }

    //天空替换模板
    public void pictureTemplateSkyReplace() {
        // Delivers the same result type to the same view method as pictureTemplate, so a view that
        // issues both must track which request it made last.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .pictureTemplateSkyReplace()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<TemplateBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<TemplateBean>> responseBody) {
                        super.onNext(responseBody);
                        // A non-200 reply leaves the view uncalled, and this method reports
                        // nothing else to the view.
                        if(responseBody != null && responseBody.getCode() == 200) view.templaterView(responseBody.getData());
                    }
                });
    }


}
