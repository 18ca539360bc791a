/*
 * Login screen offering one-tap phone-number login, WEIXIN and QQ authorization, and a link to
 * other login methods, gated by an agreement checkbox. initView binds the layout, may show the
 * privacy dialog, wires the click handler and prepares the phone-number auth helper before
 * creating the LoginPresenter. One-tap login gets a token through the auth helper and passes it to
 * presenter.oneClickLogin. WEIXIN and QQ go through UMShareAPI and pass the openid and
 * access_token to presenter.loginAll. The presenter reports back through loginSucceed, which opens
 * MainActivity and finishes this screen.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityLoginBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DialogPrivacyView;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.LoginPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.LoginView;
import cn.fenvomex.imagesegmentationyl.ui.my.PrivacyPolicyActivity;
import cn.fenvomex.imagesegmentationyl.utls.SharedPreferencesUtils;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends ActivityWhiteBase implements View.OnClickListener, LoginView {
    /**
     * Starts false, so the phone, WEIXIN and QQ buttons only show a toast until agreeIv is tapped.
     * Each tap on agreeIv flips this value and swaps the checkbox image.
     */
    private boolean isAgree = false;//true同意 false不同意
    private Intent intent;
    private UMShareAPI mUMShareAPI;
    private LoginPresenter presenter;
    ActivityLoginBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(LoginActivity.this,
                R.layout.activity_login);

        mUMShareAPI = UMShareAPI.get(this);

        // The privacy dialog appears unless the stored "yinsidoushu" value is 3. The isFinishing
        // check avoids showing a dialog on an activity that is already closing, and choosing exit
        // in the dialog finishes this screen.
        if ((Integer) SharedPreferencesUtils.getParam(context, "yinsidoushu", 0) != 3) {
            if (!isFinishing()) {
                DialogPrivacyView dialog = DialogPrivacyView.createDialogNew(this);
                dialog.show();
                dialog.setOnYListening(new DialogPrivacyView.OnYListening() {
                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onClickExit() {
                        finish();
                    }
                });
            }
        }
        binding.loginOther.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        binding.weixinRl.setOnClickListener(this);
        binding.phoneRl.setOnClickListener(this);
        binding.qqRl.setOnClickListener(this);

        // The auth helper is set up here so that checkRet is known before any tap on the phone
        // button. The presenter is created last; both the token callbacks and umAuthListener call
        // it.
        initAkeytoIogin();
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneRl://本机号码一键登录
                if (!isAgree) {
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                } else {
                    // checkRet comes from checkEnvAvailable in initAkeytoIogin. When it is false,
                    // the one-tap path is skipped and OtherLoginActivity opens instead.
                    if (checkRet) {
                        // The UI config is applied right before each token request. getLoginToken
                        // is called with a timeout argument of 5000, and its result arrives in
                        // mTokenListener.
                        configLoginTokenPort();
                        mAlicomAuthHelper.getLoginToken(this, 5000);
                    } else {
                        intent = new Intent(context, OtherLoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.register:
                intent = new Intent(context, RegisterActivity.class);
                intent.putExtra("types", "forget");

                startActivity(intent);
                break;
            case R.id.forget:
                intent = new Intent(context, RegisterActivity.class);
                intent.putExtra("types", "register");

                startActivity(intent);
                break;
            case R.id.loginOther:
                intent = new Intent(context, OtherLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.weixinRl://微信登录
                if (!isAgree) {
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                } else {
                    loginWeChatByUM(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.qqRl://qq登录
                if (!isAgree) {
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                } else {
                    loginWeChatByUM(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.yingsi:
                intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("position", 1);
                context.startActivity(intent);
                break;
            case R.id.yonghu:
                intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("position", 0);
                context.startActivity(intent);
                break;
            case R.id.agreeIv:
                if (isAgree) {
                    isAgree = false;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_n);
                }else{
                    isAgree = true;
                    binding.agreeIv.setBackgroundResource(R.mipmap.select_login_y);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets it complete the WEIXIN or QQ authorization and
        // call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**********************************************友盟第三方登录*******************************************/


    /**
     * 友盟第三方授权
     */
    private void loginWeChatByUM(SHARE_MEDIA share_media) {
        // A new config with isNeedAuthOnGetUserInfo(true) is set on each call. doOauthVerify is
        // reached only when the platform app is installed; otherwise a toast is shown.
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        mUMShareAPI.setShareConfig(shareConfig);
        boolean installApp = mUMShareAPI.isInstall(LoginActivity.this, share_media);
        //用户手机上没安装客户端
        if (!installApp) {
            UITools.showToast("没有安装客户端");
        } else {
            //用户手机上安装了客户端
            mUMShareAPI.doOauthVerify(LoginActivity.this, share_media, umAuthListener);
        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // Both values are read by key from the result map and may be null. They are passed as
            // they are to loginAll, with the platform tag "wx" or "qq" and empty strings for the
            // other two arguments.
            String openId = map.get("openid");//openId
            String token = map.get("access_token");//token
            switch (share_media) {
                case WEIXIN://微信

                    presenter.loginAll(openId, "", "", "wx", token);
                    break;
                case QQ://QQ
                    presenter.loginAll(openId, "", "", "qq", token);

                    break;
                default:
                    break;
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            UITools.showToast("授权失败");
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            UITools.showToast("授权取消");
        }
    };

    /**
     * 获取用户传过来的信息
     *
     * @param share_media 渠道
     * @param uId         微信号id
     */
    private void getUserInfo(SHARE_MEDIA share_media, final String uId) {
        // Requests the user profile for a platform and only logs it, together with the unionid
        // read from the returned map and the given uId.
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, final Map<String, String> map) {
                if (map != null) {
                    Log.e("loginjson", "info is " + map.toString());
                    String unionId = map.get("unionid");//unionid
                    Log.e("loginjson", "openid: " + uId + "unionid:" + unionId);

                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        };
        mUMShareAPI.getPlatformInfo(this, share_media, authListener);
    }

    /*****************************************本机号码一键登录**********************************/
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    private boolean checkRet;
    private String token;

    private void initAkeytoIogin() {
        // Each token callback is wrapped in runOnUiThread because it touches the dialog, the
        // helper's login page and activity navigation.
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                Log.e("xxxxxx", "onTokenSuccess");
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoadingDialog();
                        TokenRet tokenRet = null;
                        try {
                            // A parse failure leaves tokenRet null, and then nothing further
                            // happens.
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any parsed result whose code is not "600001" is treated as a token: the
                        // helper's login page is closed and the token goes to
                        // presenter.oneClickLogin.
                        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                            token = tokenRet.getToken();
                            mAlicomAuthHelper.quitLoginPage();
                            presenter.oneClickLogin(token);

                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                Log.e("xxxxxx", "onTokenFailed:" + ret);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // The activity's dialog and the helper's own loading indicator are both
                        // hidden before the failure is examined.
                        mAlicomAuthHelper.hideLoginLoading();
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                            Log.e("xxxxxx", "onTokenFailed1:" + tokenRet.getCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code "700001" leads to OtherLoginActivity. Any other failure, or
                        // one that cannot be parsed, leaves the user on this screen.
                        if (tokenRet != null && "700001".equals(tokenRet.getCode())) {
                            Intent intent = new Intent(LoginActivity.this, OtherLoginActivity.class);
                            startActivity(intent);
                        }

                    }
                });

            }
        };
        // The same listener is passed both to getInstance and to setAuthListener, so token results
        // reach mTokenListener.
        this.mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        this.mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        this.mAlicomAuthHelper.setAuthListener(this.mTokenListener);
        // checkRet is computed once here and never refreshed, so the phone button follows this
        // single result for the life of the activity.
        this.checkRet = this.mAlicomAuthHelper.checkEnvAvailable();
        // Called with a timeout argument of 5000 and a listener that ignores both outcomes.
        this.mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
            }

            @Override
            public void onTokenFailed(String s, String s1) {
            }
        });
    }

    /**
     * Does nothing while mProgressDialog is null.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private ProgressDialog mProgressDialog;
    private void configLoginTokenPort() {
        // Screen orientation
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;


        // Images and the button background are passed as the decimal string of their resource ids,
        // and offsets and sizes as plain numbers. setPrivacyState(false) leaves the helper's own
        // privacy checkbox unchecked at the start.
        this.mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(false)
                .setNavText("")
                .setNavTextSize(0)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavReturnImgPath(String.valueOf(R.mipmap.back_black))
                .setNavTextColor(Color.parseColor("#ffffff"))
                .setNavReturnHidden(false)

                .setStatusBarHidden(false)

                .setLogoOffsetY(48)
                .setLogoImgPath(String.valueOf(R.mipmap.ic_launcher))
                .setLogoHeight(72)
                .setLogoWidth(72)

                .setNumFieldOffsetY(154)
                .setNumberColor(Color.parseColor("#222020"))
                .setNumberSize(32)


                .setSloganOffsetY(204)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#9B9B9B"))

                .setLogBtnTextSize(18)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnMarginLeftAndRight(0)

                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor("#333333"))
                .setSwitchOffsetY_B(196)
                .setSwitchAccTextSize(18)


                .setPrivacyOffsetY_B(120)
                .setPrivacyMargin(40)
                .setLogBtnWidth(275)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY_B(60)
                .setLogBtnBackgroundPath(String.valueOf(R.drawable.radius30_red))

                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#666666"))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setLightColor(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * Required by LoginView; this screen takes no action on registration.
     */
    @Override
    public void registerSucceed() {

    }

    @Override
    public void loginSucceed(String token) {
        // The token argument is not used here; success simply leaves for the main screen.
        toLogin();
    }

    public void toLogin() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
        // finish() closes this login screen so Back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空我们之前的activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
