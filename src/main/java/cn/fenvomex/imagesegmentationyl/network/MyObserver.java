/*
 * Base Observer for requests. Its success hooks are empty for subclasses to override, and onError
 * logs the throwable and toasts a message chosen by its type.
 */
package cn.fenvomex.imagesegmentationyl.network;

import android.content.Context;
import android.util.Log;

import cn.fenvomex.imagesegmentationyl.utls.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Base observer of the requests: a failed request is reported to the user by its cause.
 */
public class MyObserver<T> implements Observer<T> {
    protected Context context;

    public MyObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MyObserver", "request failed", e);
        String msg;
        // Checked before the connection cases. An HttpException shows its status code, so 500, for
        // example, appears inside the parentheses.
        if (e instanceof SocketTimeoutException) {
            msg = "请求超时,请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败,请检查网络";
        } else if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else {
            // Any other throwable shows its message, which may be null and then appears as the
            // text null.
            msg = "请求失败:" + e.getMessage();
        }
        ToastUtils.showMsg(context, msg);
    }

    @Override
    public void onComplete() {
    }
}
