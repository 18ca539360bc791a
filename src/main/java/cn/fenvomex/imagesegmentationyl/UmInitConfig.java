/*
 * Initializes the UMConfigure analytics SDK with the build's channel string. It registers app keys
 * and one FileProvider authority for WeChat, QQ/Qzone and DingTalk sharing. It then sets the
 * crash-capture, subprocess and page-collection options.
 */
package cn.fenvomex.imagesegmentationyl;

import android.content.Context;

import cn.fenvomex.imagesegmentationyl.utls.BuildTools;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {
    public void UMinit(Context context) {

        // BuildTools.getChannelStr() supplies the channel label passed to the SDK.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", BuildTools.getChannelStr(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");


        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // All three platforms share this FileProvider authority, which has to equal a provider the
        // app declares, since shared files go out as content URIs.
        PlatformConfig.setWXFileProvider("cn.fenvomex.imagesegmentationyl.fileprovider");

        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("cn.fenvomex.imagesegmentationyl.fileprovider");

        //钉钉
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        PlatformConfig.setDingFileProvider("cn.fenvomex.imagesegmentationyl.fileprovider");


        // With crash capture off, this SDK does not report uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false);//关闭崩溃捕获
        UMConfigure.setProcessEvent(true);//子进程日志收集，处理
        // AUTO mode records page views without manual page-start or page-end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面采集模式
    }
}
