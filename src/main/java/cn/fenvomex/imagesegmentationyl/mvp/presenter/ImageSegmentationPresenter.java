/*
 * Sends picture-processing requests and their follow-up log requests to App.BaseUrl, and hands
 * each successful ImageSegmentationBean to ImageSegmentationView. Every method builds an IService
 * from getRetrofitToken, runs the call on the IO scheduler and receives the result on the main
 * thread. pictureFunction and pictureFunctionHandleLog show and dismiss the one LoadingPicDialog
 * owned by the presenter, and their NoDialog twins never touch it. A response with code 200
 * reaches the view, and any other code shows the server message as a toast.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingPicDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ImageSegmentationPresenter {
    private ImageSegmentationView view;
    private Context context;
    /**
     * This one dialog instance is shared by pictureFunction and pictureFunctionHandleLog, so with
     * two calls in flight the first response to arrive dismisses it for both.
     */
    private final LoadingPicDialog dialog;

    public ImageSegmentationPresenter(Context context, ImageSegmentationView view) {
        this.context = context;
        this.view = view;
        // The dialog is built once here, before any request can show it, using the context the
        // presenter was given.
        dialog=new LoadingPicDialog(context);//初始化dialog
    }

    /**
     * The caller's map is passed unchanged to getTypeToBody, so the caller chooses every field in
     * the request body.
     */
    public void pictureFunction(Map map) {
        dialog.show();//显示加载

        //抠图
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)//标记功能接口
                .pictureFunction(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<ImageSegmentationBean>>() {//观察者
                    // The Disposable is not kept, so nothing in this presenter cancels the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<ImageSegmentationBean> response) {
                        // Dismissing before the branch closes the dialog on both a success and a
                        // server-side failure.
                        dialog.dismiss();//隐藏加载
                        // Only code 200 passes getData() to the view. For example, a response with
                        // code 500 shows getMsg() in a toast and the view gets no callback.
                        if (response != null && response.getCode() == 200) {
                            view.imageSegmentationView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error closes the dialog and does nothing else: no
                        // toast is shown and the view is not told.
                        dialog.dismiss();//隐藏加载
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
        /**
         * Sends the same request with the same result handling as pictureFunction, but never shows
         * or dismisses the dialog. Its parameter type is HashMap rather than Map.
         */
        public void pictureFunctionNoDialog(HashMap map) {
        //抠图

        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)//标记功能接口
                .pictureFunction(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<ImageSegmentationBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<ImageSegmentationBean> response) {
                        if (response != null && response.getCode() == 200) {
                            view.imageSegmentationView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    // Failures are dropped here with no toast and no view callback.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a two-field body from the uid and final address and posts it to
     * pictureFunctionHandleLog. The reply is read as an ImageSegmentationBean and goes to the same
     * view callback as pictureFunction.
     */
    public void pictureFunctionHandleLog(String uid, String finalAddress) {
        dialog.show();//显示加载
        final IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // These key strings are sent as the body's field names, so renaming them changes the
        // request.
        HashMap map = new HashMap();
        map.put("pictureFunctionLogUId", uid);
        map.put("pictureFunctionLogFinalAddress", finalAddress);
        service.pictureFunctionHandleLog(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<ImageSegmentationBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<ImageSegmentationBean> response) {
                        dialog.dismiss();//隐藏加载
                        if (response != null && response.getCode() == 200) {
                            view.imageSegmentationView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();//隐藏加载
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The dialog-free twin of pictureFunctionHandleLog: same body, same endpoint and same success
     * and failure handling, with no loading dialog.
     */
    public void pictureFunctionHandleLogNoDialog(String uid, String finalAddress) {
        final IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("pictureFunctionLogUId", uid);
        map.put("pictureFunctionLogFinalAddress", finalAddress);
        service.pictureFunctionHandleLog(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<ImageSegmentationBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<ImageSegmentationBean> response) {
                        if (response != null && response.getCode() == 200) {
                            view.imageSegmentationView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    // As in pictureFunctionNoDialog, a failure produces no feedback at all.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
