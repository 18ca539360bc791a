/*
 * Drives the member-centre screens against the test backend, with a fresh login before each test.
 * The tests cover choosing a plan, paying by Alipay or WeChat, the order history, entry by a
 * banner or by a 201 server answer, and the paid results that close the screen. No payment
 * completes here, so after the attempts the backend's membership flag and order list are checked
 * directly. RxJava plugins are reset after each test because one test swaps the io scheduler.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.bean.VideoOrderList;
import cn.fenvomex.imagesegmentationyl.network.GsonUtils;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.network.convert.CustomGsonConverterFactory;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.ConsumptionRecordActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The member centre: plans, the order, WeChat or Alipay through their served SDKs, which cannot
 * pay here, and the results that only a paid answer (set by the tests) turns into a refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000019");
    }

    @After
    public void tearDown() {
        // Undoes the io-scheduler swap from the banner test even when that test fails before its
        // own reset.
        RxJavaPlugins.reset();
    }

    @Test
    public void payingAPlanWithEitherMethodEndsUnpaidAndTheOrdersAreListed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myTv).performClick();
        waitFor(() -> main.findViewById(R.id.goMember) != null);
        main.findViewById(R.id.goMember).performClick();
        MemberCenterActivity member = TestSupport.startNext(main, MemberCenterActivity.class);
        RecyclerView plans = member.findViewById(R.id.recyclerView);
        // The plan list loads asynchronously, and all four plans must arrive before a row can be
        // tapped.
        waitFor(() -> plans.getAdapter().getItemCount() == 4);
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLl).performClick();
        // Selection shows in the title's colour: the tapped plan turns #714c1b while the first
        // plan stays black.
        waitFor(() -> title(plans, 1).getCurrentTextColor() == Color.parseColor("#714c1b"));
        assertEquals("季度会员", title(plans, 1).getText().toString());
        assertEquals(Color.BLACK, title(plans, 0).getCurrentTextColor());

        // Alipay is the default. Under Robolectric's standing clock the SDK's own 3-second repeat
        // guard answers 5000 at once; with the clock moved on it tries its hosts and answers 4000.
        member.findViewById(R.id.kaitong).performClick();
        // Either SDK answer ends in this failure toast, so the wait holds under both clocks.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        System.out.println(dump(member));

        // WeChat: the pay request reaches the SDK, which finds no WeChat client here.
        member.findViewById(R.id.wxRl).performClick();
        member.findViewById(R.id.kaitong).performClick();
        // The WeChat attempt is detected through the SDK's own log line, because no result screen
        // is reached.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("pay fail")));
        // A failed attempt leaves the member centre open, and the backend still reports the user
        // as not a member.
        assertFalse(member.isFinishing());
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        assertEquals(0, service.userInfo().blockingFirst().getData().pictureUserIsMember);

        List<String> saved = new ArrayList<>();
        // Both attempts created an order. Each one is reduced to title, amount and pay mode, and
        // the list is sorted so the check does not depend on backend order; the two orders differ
        // only in pay mode, 1 and 2.
        for (VideoOrderList order : service.pictureRecordOrder(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of()))
                .blockingFirst().getData().get(0).videoOrderList) {
            saved.add(order.pictureMemberTitle + " " + order.pictureOrderPayAmount + " " + order.pictureOrderPayMode);
        }
        Collections.sort(saved);
        assertEquals(List.of("季度会员 45.00 1", "季度会员 45.00 2"), saved);

        // rightTv opens the consumption record, which must list the same two orders.
        member.findViewById(R.id.rightTv).performClick();
        ConsumptionRecordActivity records = TestSupport.startNext(member, ConsumptionRecordActivity.class);
        RecyclerView orders = records.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        System.out.println(dump(records));
    }

    @Test
    public void theBannerAndA201AnswerOpenTheMemberCentreWherePayingWaitsForAPlan() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannersBean banner = new BannersBean();
        // jump_hycz is the banner link value that AppData.jumpActivity routes to the member
        // centre.
        banner.pictureAdvertLinkAddress = "jump_hycz";
        AppData.jumpActivity(main, banner);
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A body with code 201 goes through the custom converter, which shows the server message
        // and starts the member centre. The banner's start was already consumed above, so
        // startNext below takes this one.
        CustomGsonConverterFactory.create(GsonUtils.getGson()).responseBodyConverter(XResponse.class, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":201,\"msg\":\"请先开通会员\"}"));
        // The toast is posted to the main looper, so the looper is drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        // The plans are held back (their request waits on a scheduler the test drives).
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        MemberCenterActivity member = TestSupport.startNext(main, MemberCenterActivity.class);
        // While the plan request is held, no plan is selected, so the pay button only toasts a
        // prompt.
        member.findViewById(R.id.kaitong).performClick();
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        // The handler is removed before the held actions run, so later requests are not captured
        // by the test scheduler.
        RxJavaPlugins.reset();
        held.triggerActions();
        RecyclerView plans = member.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getAdapter().getItemCount() == 4);
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // No order was created, because paying never got past the plan check.
        assertTrue(service.pictureRecordOrder(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of())).blockingFirst().getData().isEmpty());
    }

    @Test
    public void onlyAPaidResultClosesTheMemberCentreAndRefreshesTheUser() throws Exception {
        // Cleared so that the wait below sees the user that tapping myTv loads.
        App.user = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myTv).performClick();
        waitFor(() -> App.user != null);
        // Opened first, so that a paid WeChat result has a member centre to close.
        MemberCenterActivity wechat = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The tests alone hand the WeChat result screen a pay response: cancelled, then paid.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode -2 must leave the screen open; only 0 finishes it and toasts success.
        resp.errCode = -2;
        entry.onResp(resp);
        assertFalse(wechat.isFinishing());
        // Users are compared by reference, because the refresh after a paid result replaces
        // App.user with a new object.
        User before = App.user;
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(wechat.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> App.user != before);

        MemberCenterActivity alipay = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        User again = App.user;
        // Alipay's pay thread hands its result to this handler; the test hands it a paid "9000".
        Handler handler = ReflectionHelpers.getField(alipay, "mHandler");
        handler.obtainMessage(1, Map.of("resultStatus", "9000", "result", "{}", "memo", "")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alipay.isFinishing());
        waitFor(() -> App.user != again);
        // The refresh asks the backend, and nothing has paid there.
        assertEquals(0, App.user.pictureUserIsMember);
    }

    /**
     * Returns the tv1 title of the plan row at this position. The row must already be laid out,
     * otherwise findViewHolderForAdapterPosition returns null.
     */
    private static TextView title(RecyclerView plans, int position) {
        return plans.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv1);
    }
}
