/*
 * Loads the membership list, places an order, and fetches payment parameters through pictureWX or
 * pictureAli. Every call uses getRetrofitToken(App.BaseUrl), runs on the IO scheduler, is observed
 * on the main thread, and calls super on MyObserver first. Code 200 results go to
 * MemberCenterView. The loading dialog shown by pictureOrder stays up after a successful order and
 * is dismissed only in its own onError or in the pictureWX or pictureAli callbacks.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.MemberCenterBean;
import cn.fenvomex.imagesegmentationyl.bean.OrderBean;
import cn.fenvomex.imagesegmentationyl.bean.WeiXinBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.MemberCenterView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MemberCenterPresenter {
    private MemberCenterView view;
    private Context context;

    public MemberCenterPresenter(Context context, MemberCenterView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);//初始化dialog
    }
    /**
     * This one dialog is shared across calls: pictureOrder shows it, and the payment methods close
     * it.
     */
    private final LoadingDialog loadingDialog;
    /**会员中心
     */
    public void pictureMember() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .pictureMember()
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse<List<MemberCenterBean>>>(context){
                    @Override
                    public void onNext(XResponse<List<MemberCenterBean>> response) {
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        // The data is a List<MemberCenterBean>, passed to the view as it arrives,
                        // which can include an empty list.
                        if (response != null && response.getCode() == 200) {
                            view.pictureMemberView(response.getData());
                        }
                    }
                });
    }

    /**下单
     * @param pictureOrderMemberUId
     * @param pictureOrderPayMode 支付方式
     */
    public void pictureOrder(long pictureOrderMemberUId, int pictureOrderPayMode) {
            loadingDialog.show();
            IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
            HashMap map = new HashMap();
            map.put("pictureOrderMemberUId", pictureOrderMemberUId);
            map.put("pictureOrderPayMode", pictureOrderPayMode);
            service.pictureOrder(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))
                    .observeOn(AndroidSchedulers.mainThread())//主线程
                    .subscribeOn(Schedulers.io())//子线程中执行
                    .subscribe(new MyObserver<XResponse<OrderBean>>(context){
                        @Override
                        public void onNext(XResponse<OrderBean> response) {
                            super.onNext(response);//请求超时交给父类MyObserver处理
                            if (response != null && response.getCode() == 200) {
                                view.succeed(response.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the error path closes the dialog inside pictureOrder.
                            super.onError(e);
                            loadingDialog.dismiss();
                        }
                    });
        }


    /**
     * Sends the order id under "pictureOrderUId" in a String map given straight to IService,
     * without getTypeToBody.
     */
    public void pictureWX(String orderId) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("pictureOrderUId",orderId);
        service.pictureWX(map)
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse<WeiXinBean>>(context){
                    @Override
                    public void onNext(XResponse<WeiXinBean> response) {
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        // This dismiss closes the dialog left open by pictureOrder, and it runs on
                        // every response, not only on success.
                        loadingDialog.dismiss();
                        if (response != null && response.getCode() == 200) {
                            view.wxView(response.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Matches pictureWX apart from the endpoint. The result is still a WeiXinBean and goes through
     * wxView, so the view receives both kinds of payment data through one callback.
     */
    public void pictureAli(String orderId) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("pictureOrderUId",orderId);
        service.pictureAli(map)
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse<WeiXinBean>>(context){
                    @Override
                    public void onNext(XResponse<WeiXinBean> response) {
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        loadingDialog.dismiss();
                        if (response != null && response.getCode() == 200) {
                            view.wxView(response.getData());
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
