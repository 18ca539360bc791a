/*
 * Runs the account flows against App.BaseUrl through getRetrofit: verification code, register or
 * password reset, password login, one-click login and third-party login. Each request runs on the
 * IO scheduler and is observed on the main thread through a MyObserver subclass, and every
 * override calls super before its own logic. On code 200 the three token login paths store
 * response.data as the token, set the login flag to 1 and pass the same string to
 * LoginView.loginSucceed. One LoadingDialog is shown by register, login and loginAll and dismissed
 * in their onNext and onError.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.LoginView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.BuildTools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter {
    private LoginView view;
    private Context context;

    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * This field is declared below the constructor but assigned inside it. Because it is final,
     * the constructor must set it exactly once.
     */
    private final LoadingDialog loadingDialog;

    /**
     * 验证码接口
     * @param username 账号
     * @param type 类型
     */
    public void verificationcode(String username, int type) {
        // This uses getRetrofit, not the getRetrofitToken builder used by the other presenters.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("phone", username);
        // The account goes under the key "phone", and type is stored as a boxed Integer.
        map.put("type", type);
        service.verificationcode(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//工具转换为RequestBody
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse>(context){

                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        if (response != null) {
                            response.getCode();
                        }
                    }
                });
    }

    /**
     * 注册接口 忘记密码接口
     * @param username 账号
     * @param password 密码
     * @param code 验证码
     * @param action 注册或忘记密码
     */
    public void register(String username,String password,String code,String action) {
        // The dialog is shown before the request. onNext dismisses it before calling super, and
        // onError dismisses it after calling super.
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        map.put("code", code);
        // The Observable is raw so that both endpoint calls fit in one variable, and the
        // subscriber then types the items as XResponse.
        Observable observable=null;
        // The literal is compared first, so a null action is allowed. Any value other than
        // "register", including null, goes to forgetPassword with the same three-field body.
        if ("register".equals(action)){//注册
            observable = service.register(RetrofitUtil.getRetrofitUtil().getTypeToBody(map));
        }else {//忘记密码
            observable = service.forgetPassword(RetrofitUtil.getRetrofitUtil().getTypeToBody(map));
        }
        observable.observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        loadingDialog.dismiss();
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        // Only code 200 calls registerSucceed. Other codes produce no view
                        // callback in this method.
                        if (response.getCode()==200){
                            view.registerSucceed();
                        }
                        }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);//错误交给父类MyObserver处理
                        loadingDialog.dismiss();
                    }
                });
    }

    public void login(String username, String password) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        HashMap pictureUser=new HashMap();
        pictureUser.put("source", BuildTools.getChannelStr());
        // toJsonObject receives the username/password map together with a hand-built fragment of
        // the form "pictureUser": followed by toObject of the map that holds only the channel
        // source.
        service.login(RetrofitUtil.getRetrofitUtil().toJsonObject(map, "\"pictureUser\":" + RetrofitUtil.getRetrofitUtil().toObject(pictureUser)))//工具转换为json字符串
        .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse>(context){
                    @Override
                    public void onNext(XResponse response) {
                        // Here super runs before the dismiss, the reverse of the order used in
                        // register.
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        loadingDialog.dismiss();
                        if (response.getCode()==200){
                            // The data field is read directly and cast to String. That one string
                            // is stored as the token and then passed to the view.
                            AppData.setIsToken((String)response.data);//token
                            // The qualified this selects the presenter's context, even if
                            // MyObserver declares a field of the same name.
                            AppData.setifLogin(LoginPresenter.this.context,1);
                            view.loginSucceed((String)response.data);//用户token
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
     * Unlike the other login paths, this sends a String map straight to IService without
     * getTypeToBody or toJsonObject, and shows no loading dialog.
     */
    public void oneClickLogin(String token) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("aliyunToken", token);
        map.put("source", BuildTools.getChannelStr());
        service.oneClickLogin(map)
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        if (response.getCode()==200){
                            AppData.setIsToken((String)response.data);//token
                            AppData.setifLogin(LoginPresenter.this.context,1);
                            view.loginSucceed((String)response.data);//用户token
                        }
                    }
                });
    }

    /**QQ登录或微信登录
     *
     * @param pictureUserOpenId
     * @param pictureUserHeadPortrait
     * @param pictureUserNickname
     * @param accessToken 授权码
     */
    public void loginAll(String pictureUserOpenId, String pictureUserHeadPortrait, String pictureUserNickname,String type,String accessToken) {
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("pictureUserOpenId", pictureUserOpenId);
        map.put("pictureUserHeadPortrait", pictureUserHeadPortrait);
        map.put("pictureUserNickname", pictureUserNickname);
        map.put("source", BuildTools.getChannelStr());
        map.put("accessToken", accessToken);
        Observable observable=null;
        if ("qq".equals(type)){
            observable = service.loginQQ(RetrofitUtil.getRetrofitUtil().toJsonObject(null, "\"pictureUser\":" + RetrofitUtil.getRetrofitUtil().toObject(map)));//工具转换为json字符串
        }else {
            observable = service.loginWx(RetrofitUtil.getRetrofitUtil().toJsonObject(null, "\"pictureUser\":" + RetrofitUtil.getRetrofitUtil().toObject(map)));//工具转换为json字符串
        }
        observable.observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new MyObserver<XResponse>(context){
                    @Override
                    public void onNext(XResponse response) {
                        // On code 200 this follows the same path as login: store the token, set
                        // the flag, notify the view.
                        super.onNext(response);//请求超时交给父类MyObserver处理
                        loadingDialog.dismiss();
                        if (response.getCode()==200){
                            AppData.setIsToken((String)response.data);//token
                            AppData.setifLogin(LoginPresenter.this.context,1);
                            view.loginSucceed((String)response.data);//用户token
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
