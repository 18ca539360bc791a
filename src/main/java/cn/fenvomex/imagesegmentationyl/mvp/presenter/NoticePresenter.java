/*
 * Loads notices, marks them read and deletes them for NoticeView, choosing between two families of
 * endpoints by noticeType. A noticeType of 0 selects the general notice calls and any other value
 * selects the member notice calls. Each method builds its request on a fresh IService, runs it on
 * the IO scheduler and reports to the view on the main thread, only when the code is 200. Only
 * deletion shows the shared loading dialog, and it is hidden again on both a response and an
 * error.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.NoticeView;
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
 * 描述：通知
 */
public class NoticePresenter {
    private Context context;
    private NoticeView view;
    /**
     * Created once per presenter from the constructor's context and reused by every deleteNotice
     * call.
     */
    private final LoadingDialog loadingDialog;

    public NoticePresenter(Context context, NoticeView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    //通知列表
    public void noticeList(int pageNum,int pageSize,int noticeType){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse<List<NoticeBean>>> observable;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // For example, noticeType 0 calls noticeList, while 1 or 2 both call memberNoticeList. The
        // paging body is the same in both cases.
        if(noticeType == 0){
            // getTypeToBody turns the parameter map into the request body passed to the endpoint.
            observable = iService.noticeList(RetrofitUtil.getRetrofitUtil().getTypeToBody(params));
        }else {
            observable = iService.memberNoticeList(RetrofitUtil.getRetrofitUtil().getTypeToBody(params));
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<NoticeBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<NoticeBean>> responseBody) {
                        super.onNext(responseBody);
                        if(responseBody != null && responseBody.getCode() == 200) view.noticeView(responseBody.getData());
                    }
                });
    }

    //通知已读
    public void isReadNotice(String id,int noticeType){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse> observable;
        Map<String, Object> params = new HashMap<>();
        // The key name follows the notice family: the server gets pictureNoticeLogUId for type 0
        // and pictureMemberNoticeLogUId otherwise. Here the id is sent as the given string.
        if(noticeType == 0){
            params.put("pictureNoticeLogUId",id);
            observable = iService.isReadNotice(RetrofitUtil.getRetrofitUtil().getTypeToBody(params));
        }else {
            params.put("pictureMemberNoticeLogUId",id);
            observable = iService.isReadMemberNotice(RetrofitUtil.getRetrofitUtil().getTypeToBody(params));
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse responseBody) {
                        super.onNext(responseBody);
                        // isRead receives no data, so the view has to keep track of which notice
                        // it asked to mark.
                        if(responseBody != null && responseBody.getCode() == 200) view.isRead();
                    }
                });
    }

    //删除通知
    public void deleteNotice(String id,int noticeType){
        // The dialog is shown before the id is parsed and the request is built, so it covers the
        // whole request.
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse> observable;
        Map<String, Object> params = new HashMap<>();
        if(noticeType == 0){
            // Long.valueOf needs decimal text: "1024" becomes 1024L, while a non-numeric id throws
            // NumberFormatException here, before any request is built.
            params.put("pictureNoticeLogUId",Long.valueOf(id));
            // Unlike the list and read calls, the delete calls take the map itself rather than a
            // body built by getTypeToBody.
            observable = iService.deleteNotice(params);
        }else {
            params.put("pictureMemberNoticeLogUId",Long.valueOf(id));
            observable = iService.deleteMemberNotice(params);
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse responseBody) {
                        super.onNext(responseBody);
                        // The dialog is dismissed before the code check, so a non-200 reply also
                        // hides it but does not call view.delete.
                        loadingDialog.dismiss();
                        if(responseBody != null && responseBody.getCode() == 200) view.delete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path must dismiss the dialog too, because onNext does not run
                        // after a failure.
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
