/*
 * Robolectric tests that drive the account screens by clicking views against a local backend
 * started through TestSupport. They read SMS codes from that backend and check toasts, started
 * activities, and the login flag and token kept in AppData. One test feeds crafted JSON bodies
 * straight to CustomGsonConverterFactory to check which response codes toast and which redirect.
 * Two helpers support the tests: one logs in by password through the service interface and returns
 * the response code, and the other fetches the latest SMS code for the test phone.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import cn.fenvomex.imagesegmentationyl.network.GsonUtils;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.network.convert.CustomGsonConverterFactory;
import cn.fenvomex.imagesegmentationyl.ui.LoginActivity;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.OtherLoginActivity;
import cn.fenvomex.imagesegmentationyl.ui.RegisterActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.PrivacyPolicyActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.SettingActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.ZhuXiaoActivity;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Converter;

/** Accounts: consent, login by SMS code, register and password reset, logout, expired login, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Phone used by the SMS-code tests; its last four digits form part of the default nickname
     * checked on the mine tab.
     */
    private static final String PHONE = "13912345678";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userAgreesLogsInWithAnSmsCodeSeesTheMineTabAndLogsOut() throws Exception {
        Backend backend = TestSupport.startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The consent dialog appears as soon as the login screen starts, so it is fetched before
        // anything else is clicked.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println(dump(login));
        consent.findViewById(R.id.agreeTv).performClick();

        // The agree icon toggles the terms checkbox; without it the phone button only shows the
        // consent reminder, as the second test shows.
        login.findViewById(R.id.agreeIv).performClick();
        login.findViewById(R.id.phoneRl).performClick();
        OtherLoginActivity other = startNext(login, OtherLoginActivity.class);
        ((EditText) other.findViewById(R.id.phoneEt)).setText(PHONE);
        other.findViewById(R.id.getCodeTv).performClick();
        // The code request reaches the backend asynchronously, so the test polls until a code
        // exists for the phone.
        waitFor(() -> code(backend) != null);
        other.findViewById(R.id.loginTv).performClick();
        // With the code field still empty, the prompt toast for phone and code is expected.
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.codeEt)).setText("000000".equals(code(backend)) ? "111111" : "000000");
        other.findViewById(R.id.loginTv).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed login must leave the login flag at 0.
        assertEquals(0, AppData.getifLogin(app));
        ((EditText) other.findViewById(R.id.codeEt)).setText(code(backend));
        other.findViewById(R.id.loginTv).performClick();
        // The next screen starts only after a successful login, and the checks on the stored flag
        // and token below run after that point.
        waitFor(() -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals(1, AppData.getifLogin(app));
        assertTrue(AppData.getIsToken().length() > 0);

        MainActivity main = startNext(other, MainActivity.class);
        main.findViewById(R.id.myTv).performClick();
        // The mine tab's fragment is found by tag tab2 after its tab button is clicked.
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        TextView name = mine.findViewById(R.id.name);
        // The profile loads asynchronously; the expected name is the prefix plus the phone's
        // characters from index 7, which are its last four digits.
        waitFor(() -> ("用户" + PHONE.substring(7)).equals(name.getText().toString()));
        System.out.println(dump(main));
        // rightTv logs out: LoginActivity must start, and both the flag and the token must be
        // cleared.
        mine.findViewById(R.id.rightTv).performClick();
        startNext(main, LoginActivity.class);
        assertEquals(0, AppData.getifLogin(app));
        assertEquals("", AppData.getIsToken());
    }

    @Test
    public void consentMustBeGivenAndTheAgreeIconGatesEachSignIn() throws Exception {
        TestSupport.startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The privacy link starts the policy screen, whose text loads from the backend, while the
        // dialog stays open.
        consent.findViewById(R.id.yingsi).performClick();
        PrivacyPolicyActivity policy = startNext(login, PrivacyPolicyActivity.class);
        TextView content = policy.findViewById(R.id.content);
        waitFor(() -> content.getText().toString().startsWith("隐私政策"));
        // Two refusals leave the dialog up and the screen alive; only the third closes both.
        consent.findViewById(R.id.refuseTv).performClick();
        consent.findViewById(R.id.refuseTv).performClick();
        assertTrue(consent.isShowing() && !login.isFinishing());
        System.out.println(dump(login));
        consent.findViewById(R.id.refuseTv).performClick();
        assertTrue(!consent.isShowing() && login.isFinishing());

        // A new screen shows the dialog again because consent was refused. Agreeing here is
        // stored, so the screen built next shows no dialog.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreeTv).performClick();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        login.findViewById(R.id.yonghu).performClick();
        // The user agreement link passes position 0 to the screen it opens.
        assertEquals(0, shadowOf(login).getNextStartedActivity().getIntExtra("position", -1));
        // For each sign-in button: with the icon off it toasts the consent reminder. With the icon
        // on, the phone button opens OtherLoginActivity without a toast and the other two toast
        // that no client is installed. The icon is then toggled back off for the next button.
        for (int id : new int[]{R.id.weixinRl, R.id.qqRl, R.id.phoneRl}) {
            ShadowToast.reset();
            login.findViewById(id).performClick();
            assertEquals("登录/注册前请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
            login.findViewById(R.id.agreeIv).performClick();
            ShadowToast.reset();
            login.findViewById(id).performClick();
            assertEquals(id == R.id.phoneRl ? null : "没有安装客户端", ShadowToast.getTextOfLatestToast());
            login.findViewById(R.id.agreeIv).performClick();
        }
        // Within the loop only the phone button started a screen; once its intent is read, no
        // other start remains.
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerMakesAnAccountAndForgetSetsANewPassword() throws Exception {
        Backend backend = TestSupport.startBackend();
        OtherLoginActivity other = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        // Each step gives the mode passed in types and the toast expected; registering the same
        // phone a second time must fail.
        String[][] steps = {{"register", "注册成功"}, {"forget", "密码已重置"}, {"register", "该手机号已注册"}};
        for (String[] step : steps) {
            // Both links open RegisterActivity and differ only in the types extra.
            other.findViewById("register".equals(step[0]) ? R.id.register : R.id.forget).performClick();
            RegisterActivity register = startNext(other, RegisterActivity.class);
            assertEquals(step[0], register.getIntent().getStringExtra("types"));
            ((EditText) register.findViewById(R.id.phoneEt)).setText(PHONE);
            register.findViewById(R.id.getCodeTv).performClick();
            waitFor(() -> code(backend) != null);
            ((EditText) register.findViewById(R.id.codeEt)).setText(code(backend));
            ((EditText) register.findViewById(R.id.passwordEt)).setText(step[0] + "-pw");
            register.findViewById(R.id.okTv).performClick();
            waitFor(() -> step[1].equals(ShadowToast.getTextOfLatestToast()));
            // The screen finishes only on success; the third step, the duplicate registration,
            // keeps it open.
            assertEquals(step != steps[2], register.isFinishing());
        }
        // After the reset, only the new password works, and the backend answers 500 for the old
        // one.
        assertEquals(500, passwordLogin(PHONE, "register-pw"));
        assertEquals(200, passwordLogin(PHONE, "forget-pw"));
    }

    @Test
    public void converterActsOnExpiredLoginMemberOnlyAndOtherErrorCodes() throws Exception {
        // The converter is built directly from the factory for XResponse, so conversion runs with
        // no network and no Retrofit instance.
        Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create(GsonUtils.getGson())
                .responseBodyConverter(XResponse.class, new Annotation[0], null);
        AppData.setifLogin(app, 1);
        // Each case gives a code, a message and the activity expected to start: 200 passes
        // silently, 500 only toasts the message, 201 also opens the member centre, and 401 also
        // opens login.
        String[][] cases = {{"200", "ok", null}, {"500", "验证码错误", null},
                {"201", "开通会员后可用", MemberCenterActivity.class.getName()}, {"401", "登录过期,请重新登录", LoginActivity.class.getName()}};
        for (String[] c : cases) {
            ShadowToast.reset();
            XResponse r = (XResponse) converter.convert(ResponseBody.create(null, "{\"code\":" + c[0] + ",\"msg\":\"" + c[1] + "\"}"));
            // Idling the main looper runs any toast or start the converter posted there before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.parseInt(c[0]), r.getCode());
            assertEquals("200".equals(c[0]) ? 0 : 1, ShadowToast.shownToastCount());
            if (!"200".equals(c[0])) assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(c[2], next == null ? null : next.getComponent().getClassName());
        }
        // The flag set to 1 at the start must be 0 after the cases, including the 401 one, have
        // run.
        assertEquals(0, AppData.getifLogin(app));
    }

    @Test
    public void cancellationDeletesTheAccountAndReturnsToLogin() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000000");
        // The direct password login shows that the account exists before it is deleted.
        assertEquals(200, passwordLogin("13800000000", "123456"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.zhuxiao).performClick();
        ZhuXiaoActivity zhuxiao = startNext(setting, ZhuXiaoActivity.class);
        zhuxiao.findViewById(R.id.zhuxiao).performClick();
        // The confirm dialog's OK sends the cancellation; success then starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        waitFor(() -> shadowOf(zhuxiao).peekNextStartedActivity() != null);
        startNext(zhuxiao, LoginActivity.class);
        assertEquals(0, AppData.getifLogin(app));
        // After deletion the same credentials are refused, and the old token gets 401 from the
        // profile call.
        assertEquals(500, passwordLogin("13800000000", "123456"));
        assertEquals(401, RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).userInfo().blockingFirst().getCode());
    }

    /**
     * Logs in through the Retrofit client without a token, sending a body of username and
     * password. It blocks for the first result and returns its code.
     */
    private static int passwordLogin(String phone, String password) {
        RetrofitUtil util = RetrofitUtil.getRetrofitUtil();
        return util.getRetrofit(App.BaseUrl).create(IService.class)
                .login(util.getTypeToBody(Map.of("username", phone, "password", password))).blockingFirst().getCode();
    }

    /**
     * Rethrows any backend failure as an AssertionError, so callers, including lambdas, handle no
     * checked exception.
     */
    private static String code(Backend backend) {
        try {
            return backend.smsCode(PHONE);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
