/*
 * Drives the ID photo requests for an IDPhotoView: recording a processed result against a function
 * log, generating the ID photo, and a beauty pass on an image URL. One LoadingDialog is created
 * with the presenter and shared by the two methods that show it. Each of them dismisses it in both
 * onNext and onError, so a failed request does not leave the dialog on screen. The log update uses
 * a plain Observer instead of MyObserver and shows no dialog.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.IDPhotoView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IDPhotoPresenter {
    private Context context;
    private IDPhotoView view;
    /**
     * Created once in the constructor and reused, so overlapping ID photo and beauty calls show
     * and dismiss the same dialog, and the first one to finish hides it for both.
     */
    private final LoadingDialog loadingDialog;
    public IDPhotoPresenter(Context context, IDPhotoView view){
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Sends the log UId and final address in a body built by getTypeToBody. On code 200 the view
     * gets onHandleLog with no data; on any other code the server's message is shown as a toast.
     */
    public void pictureFunctionHandleLogNoDialog(String pictureFunctionLogUId, String pictureFunctionLogFinalAddress){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap<>();
        map.put("pictureFunctionLogUId", pictureFunctionLogUId);
        map.put("pictureFunctionLogFinalAddress", pictureFunctionLogFinalAddress);
        Observable<XResponse<ImageSegmentationBean>> observable = service.pictureFunctionHandleLog(RetrofitUtil.getRetrofitUtil().getTypeToBody(map));
        // A bare Observer, so MyObserver's shared handling is bypassed. Its onError does nothing,
        // so a network failure produces neither a toast nor a view callback.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<XResponse<ImageSegmentationBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(XResponse<ImageSegmentationBean> response) {
                if(response != null && response.getCode() == 200){
                    view.onHandleLog();
                }else{
                    UITools.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The map is sent as given, so the caller supplies every request field. The dialog text is set
     * after show, replacing whatever content it held before.
     */
    public void pictureFunctionIDPhoto(Map map){
        loadingDialog.show();
        loadingDialog.setContent("正在操作中,请稍等");
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse<IDPhotoBean>> observable = service.pictureFunctionIDPhoto(map);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<IDPhotoBean>>(context) {
            @Override
            public void onNext(XResponse<IDPhotoBean> response) {
                super.onNext(response);
                loadingDialog.dismiss();
                if(response != null && response.getCode() == 200){
                    view.onIDPhotoView(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    public void pictureFunctionBeauty(String url){
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        Observable<XResponse> observable = service.pictureFunctionBeauty(map);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {
            @Override
            public void onNext(XResponse response) {
                super.onNext(response);
                loadingDialog.dismiss();
                if(response != null && response.getCode() == 200){
                    // The result is read from the message field, not from data, and reaches
                    // onBeauty as a string.
                    view.onBeauty(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

}
