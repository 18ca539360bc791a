/*
 * Uploads a local image file to an OSS bucket and reports the public URL of the stored object to
 * OssView. getOss must be called first, and its 200 reply must arrive before asyncMultipartUpload,
 * because the upload builds its client from the temporary credentials that reply stores in
 * credentialProvider. The upload callbacks do not touch the dialog directly. They post numbered
 * messages to mHandler, which shows the progress text, dismisses the dialog or shows a failure
 * toast. The endpoint and the image host are read from string resources in the constructor,
 * replacing the field defaults.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.OssBean;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：oss请求
 */
public class OssPresenter {
    //结合所使用的Bucket配置信息，手动修改填入（example：examplebucket）
    private String bucketName = "demo-picture";
    /**
     * Overwritten in the constructor from R.string.oss_endpoint, as imgUrl is from
     * R.string.oss_img_url, so these literals only hold until construction finishes.
     */
    private String mImgEndpoint = "https://img-cn-shanghai.aliyuncs.com";
    private String imgUrl = "https://demo-picture.oss.example";
    private final String P_STSSERVER ="https://demo-picture.oss.example/picture";

    private Context context;
    private OssView view;
    private final LoadingDialog loadingDialog;
    /**
     * Null until getOss receives a 200 reply; each later 200 reply replaces it.
     */
    private OSSCredentialProvider credentialProvider;
    /**
     * Holds the most recent upload request; each asyncMultipartUpload call replaces it.
     */
    private PutObjectRequest put;

    public OssPresenter(Context context, OssView view) {
        this.context = context;
        this.view = view;
        mImgEndpoint = context.getString(R.string.oss_endpoint);
        imgUrl = context.getString(R.string.oss_img_url);
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * 从服务器获取签名串
     */
    public void getOss() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .getOss()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OssBean>>(context) {
                    @Override
                    public void onNext(XResponse<OssBean> responseBody) {
                        super.onNext(responseBody);
                        // On a null response or a non-200 code the method returns early, and any
                        // earlier credentials stay in place.
                        if(responseBody == null || responseBody.getCode() != 200) return;
                        OssBean ossBean = responseBody.getData();
                        // The key id, secret and security token together form the temporary
                        // credential the SDK uses to sign uploads.
                        credentialProvider = new OSSStsTokenCredentialProvider(ossBean.accessKeyId,
                                ossBean.accessKeySecret,ossBean.securityToken);
                    }
                });
    }


    //上传图片
    public void asyncMultipartUpload(String objectKey,String uploadFilePath) {
        if(loadingDialog != null) loadingDialog.show();
        // objectKey names the stored object and becomes the path part of the resulting URL, while
        // uploadFilePath is the local file the SDK reads.
        put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sent on every progress tick without the sizes, so the dialog shows a fixed text
                // rather than a percentage.
                mHandler.sendEmptyMessage(3);
            }
        });

        // Connecting and socket reads each time out after 15 000 ms, at most five requests run at
        // once, and a failed request is retried up to two times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // A new client is built for each upload, using whatever credentials are held at this
        // moment.
        OSSClient oss = new OSSClient(context, mImgEndpoint, credentialProvider,conf);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The dialog is dismissed through mHandler, while view.ossSucceed is called
                // directly inside the SDK callback rather than through the handler.
                mHandler.sendEmptyMessage(1);

                // For example, objectKey "a/b.png" gives imgUrl + "/a/b.png".
                String url = imgUrl + "/" + request.getObjectKey();
                view.ossSucceed(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client and service exceptions both end up here, and the message carries neither,
                // so the toast is the same for every failure.
                mHandler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Dialog changes go through this handler rather than directly from the OSS callbacks. Messages
     * 1 (success) and 2 (failure) both dismiss it, and a failure is told; 3 (progress) sets its
     * text. The no-argument Handler binds to the looper of the thread that constructs the presenter.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message codes other than 1, 2 and 3 are ignored.
            switch (msg.what){
                case 1:
                    if (loadingDialog != null) loadingDialog.dismiss();
                    break;
                case 2:
                    if (loadingDialog != null) loadingDialog.dismiss();
                    UITools.showToast("上传失败");
                    break;
                case 3:
                    // Runs for each progress message and sets the same text each time.
                    if (loadingDialog != null) loadingDialog.setContent("上传中");
                    break;
            }
        }
    };
}
