/*
 * Fetches usage records for one function category and deletes logs in bulk for RecordView. Both
 * calls run on the IO scheduler, deliver on the main thread and reach the view only when the
 * response is non-null with code 200. The loading dialog created in the constructor is shown only
 * during deleteLog, and it is dismissed on both a reply and an error.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.RecordView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：使用记录
 */
public class RecordPresenter {
    private Context context;
    private RecordView view;
    private final LoadingDialog loadingDialog;

    public RecordPresenter(Context context, RecordView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    //使用记录
    public void usageRecord(int functionClassify){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, Object> params = new HashMap<>();
        // The category goes in as an int under pictureFunctionClassify and is wrapped by
        // getTypeToBody into the request body.
        params.put("pictureFunctionClassify",functionClassify);
        iService.usageRecord(RetrofitUtil.getRetrofitUtil().getTypeToBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordBean>> responseBody) {
                        super.onNext(responseBody);
                        // A non-200 reply leaves the view uncalled, so any list already shown
                        // stays as it was.
                        if(responseBody != null && responseBody.getCode() == 200) view.onRecordView(responseBody.getData());
                    }
                });
    }

    //批量删除日志
    public void deleteLog(String ids){
        // Shown before the request so the user sees activity until onNext or onError dismisses it.
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, String> params = new HashMap<>();
        // ids is sent as one string under the key "ids", with no splitting or checking here.
        params.put("ids",ids);

        iService.deleteLog(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse responseBody) {
                        super.onNext(responseBody);
                        // The dialog is dismissed before the code check, so a non-200 reply still
                        // hides it but skips view.delete.
                        loadingDialog.dismiss();
                        if(responseBody != null && responseBody.getCode() == 200) view.delete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without this an error would leave the dialog on screen, because onNext
                        // is not called after onError.
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
