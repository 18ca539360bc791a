/*
 * Tests the Mine tab of MainActivity and the screens it opens under Robolectric. Before each test,
 * openMineTab resets the backend, logs in, builds MainActivity, switches to the tab and waits for
 * the nickname. It stores the activity and fragment in fields that the helpers share. Some tests
 * change backend data directly through IService, such as the nickname or orders, before the
 * screens read it. Answers from background threads are awaited with waitFor. Alternatively,
 * answered makes io work run in place so a screen is already filled when it is built.
 */
package cn.fenvomex.imagesegmentationyl.fragment;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.photo;
import static cn.fenvomex.imagesegmentationyl.TestSupport.pick;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.TestSupport;
import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.dialog.ShareDialog;
import cn.fenvomex.imagesegmentationyl.event.RefurbishEvent;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.OtherSoftwareActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.LinkExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.QRCodeExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.*;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (MySelfFragment in MainActivity) and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Both are set anew by openMineTab before each test; click, clip and the checks on the tab
     * read them.
     */
    private MainActivity main;
    private MySelfFragment mine;

    @Before
    public void openMineTab() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myTv).performClick();
        // The tab's fragment is looked up by the tag MainActivity gave it, so this tag must match.
        mine = (MySelfFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // The name is filled from the user request; a non-empty name marks the tab as loaded.
        waitFor(() -> text(mine.getView(), R.id.name).length() > 0);
    }

    @Test
    public void mineTabShowsTheUserAdvertsAndOtherAppsAndReloadsOnRefurbish() throws Exception {
        View tab = mine.getView();
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.vp_branner)).getChildAt(0);
        // The advert row becomes visible and the banner gets its adapter only after the advert
        // answer.
        waitFor(() -> banner.getAdapter() != null && tab.findViewById(R.id.advertRl).getVisibility() == View.VISIBLE);
        assertEquals(1, banner.getAdapter().getCount());
        System.out.println(dump(main));
        assertEquals("演示用户", text(tab, R.id.name));
        assertEquals("UID:20001", text(tab, R.id.count));
        tab.findViewById(R.id.img1).performClick();
        // img1 opens WebHtmlActivity with the page's URL built on App.BaseUrl.
        assertEquals(App.BaseUrl + "files/mine-popup.html", startNext(main, WebHtmlActivity.class).getIntent().getStringExtra("url"));
        tab.findViewById(R.id.img2).performClick();
        // img2 closes the advert row.
        assertEquals(View.GONE, tab.findViewById(R.id.advertRl).getVisibility());
        tab.findViewById(R.id.otherLl).performClick();
        // The default 0 tells a missing extra apart from the expected value 1.
        assertEquals(1, startNext(main, OtherSoftwareActivity.class).getIntent().getIntExtra("dictValue", 0));
        tab.findViewById(R.id.goMember).performClick();
        startNext(main, MemberCenterActivity.class);

        // The nickname is changed on the backend behind the tab's back. Posting RefurbishEvent
        // must make the tab fetch the user again and show the new name.
        service().pictureUser(body(Map.of("pictureUserNickname", "改名"))).blockingFirst();
        EventBus.getDefault().post(new RefurbishEvent());
        waitFor(() -> text(tab, R.id.name).equals("改名"));
    }

    @Test
    public void memberPanelFollowsTheMemberStyle() {
        View tab = mine.getView();
        // Uses the already loaded App.user and calls userInfo directly, so no request is involved.
        User user = App.user;
        // Set before the loop because the style 2 text embeds the expiry date.
        user.pictureUserExpirationTime = "2030-01-01";
        for (int style : new int[]{1, 2, 3}) {
            user.pictureUserMemberStyle = style;
            mine.userInfo(user);
            // Style 1 shows only the non-member panel. Style 2 shows the VIP panel with its expiry
            // line, and style 3 shows the lifetime member text.
            assertEquals(style == 1 ? View.VISIBLE : View.GONE, tab.findViewById(R.id.noVipLl).getVisibility());
            assertEquals(style == 1 ? View.GONE : View.VISIBLE, tab.findViewById(R.id.vipLl).getVisibility());
            if (style > 1) assertEquals(style == 3 ? "终身会员" : "我的套餐：VIP 2030-01-01 到期", text(tab, R.id.vipTime));
        }
    }

    @Test
    public void settingsUploadTheAvatarAndSaveTheNicknameButRefuseAnEmptyOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(R.id.settingLl);
        // answered runs the settings screen's requests in place, so the phone field is filled when
        // startNext returns.
        SettingActivity setting = answered(() -> startNext(main, SettingActivity.class));
        assertEquals("13800000000", text(setting.getWindow(), R.id.phone));
        setting.findViewById(R.id.head).performClick();
        // Colour 0 makes a fully transparent 40x30 image; only its upload is checked.
        pick(setting, photo("face.png", 0, 40, 30));
        waitFor(() -> App.user.pictureUserHeadPortrait != null);
        assertTrue(App.user.pictureUserHeadPortrait, App.user.pictureUserHeadPortrait.startsWith(setting.getString(R.string.oss_img_url) + "/"));
        // Downloads the stored avatar to prove the upload actually wrote data at that URL.
        assertTrue(new URL(App.user.pictureUserHeadPortrait).openStream().readAllBytes().length > 0);

        EditText name = setting.findViewById(R.id.name);
        // A single space is refused like an empty name.
        name.setText(" ");
        // IME_ACTION_DONE is the action that submits the nickname.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("新昵称");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The saved name must also reach the Mine tab, not only the settings screen.
        waitFor(() -> text(mine.getView(), R.id.name).equals("新昵称"));
    }

    /**
     * Native graphics give the QR bitmap real pixels to decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingTheAppOffersAQrCodeALinkAndTheClients() throws Exception {
        String link = App.BaseUrl + "files/share.html";
        // The share data comes from a request and is awaited before the dialog is opened.
        waitFor(() -> mine.shareBean != null);
        Dialog dialog = share();
        // For sharing the app, the email row and the image-format row are hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.emailRl).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.imgFormLl).getVisibility());
        dialog.findViewById(R.id.qrcodeRl).performClick();
        // Choosing a row closes the dialog before the next screen starts.
        assertFalse(dialog.isShowing());
        QRCodeExportActivity qr = startNext(main, QRCodeExportActivity.class);
        assertEquals(link, decode(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrCodeIv)).getDrawable()).getBitmap()));
        // Captures what save writes. Inserts get predictable ids, and the stream registered for
        // the image URI collects the written bytes.
        shadowOf(qr.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(qr.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        qr.findViewById(R.id.okTv).performClick();
        // The saved PNG must decode to the same link as the on-screen code.
        assertEquals(link, decode(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        share().findViewById(R.id.linkRl).performClick();
        LinkExportActivity linkScreen = startNext(main, LinkExportActivity.class);
        linkScreen.findViewById(R.id.okTv).performClick();
        // LinkExportActivity's ok button copies the link to the clipboard.
        assertEquals(link, clip());
        // The dialog is reopened for each client row because a choice closes it. Each row's toast
        // must report that the client is not installed.
        for (int client : new int[]{R.id.qqRl, R.id.weixinRl}) {
            dialog = share();
            dialog.findViewById(client).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("not installed"));
        }
        dialog = share();
        dialog.findViewById(R.id.contentRl).performClick();
        assertFalse(dialog.isShowing());
        // The remaining row closes the dialog without starting any screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Dialog share() {
        click(R.id.shareLl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing ShareDialog; otherwise the tab did not open it.
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        return dialog;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // ZXing's RGBLuminanceSource takes packed ARGB ints, one per pixel, in row order.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white for QRCodeReader, which throws if
        // it finds no code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void aboutOpensEachEntryAndCopiesAContact() {
        click(R.id.aboutLl);
        AboutActivity about = startNext(main, AboutActivity.class);
        RecyclerView list = about.findViewById(R.id.recyclerView);
        // The about list is filled asynchronously with six entries.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        item(list, 0).performClick();
        // Entry 0 shows a dialog with the current version.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow(), R.id.contentTv).startsWith("当前版本 v"));
        // Entries 1 and 2 each open PrivacyPolicyActivity, whose loaded content must begin with
        // the screen's title.
        for (int i = 1; i <= 2; i++) {
            item(list, i).performClick();
            PrivacyPolicyActivity agreement = startNext(about, PrivacyPolicyActivity.class);
            waitFor(() -> text(agreement.getWindow(), R.id.content).length() > 0);
            assertTrue(text(agreement.getWindow(), R.id.content).startsWith(text(agreement.getWindow(), R.id.title)));
        }
        item(list, 4).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("service@example.com", text(contact.getWindow(), R.id.contentTv));
        // Entry 4 shows a contact dialog, and its ok button copies the shown contact to the
        // clipboard.
        contact.findViewById(R.id.okTv).performClick();
        assertEquals("service@example.com", clip());
    }

    @Test
    public void feedbackLeadsThroughTheAppsOwnScreens() {
        click(R.id.feedbackLl);
        FeedbackActivity questions = startNext(main, FeedbackActivity.class);
        RecyclerView list = questions.findViewById(R.id.recyclerView);
        // The count is asserted straight after startNext, so this list must be filled during setup
        // without a request.
        assertEquals(4, list.getAdapter().getItemCount());
        item(list, 1).performClick();
        startNext(questions, FeedbackInfoActivity.class);
        questions.findViewById(R.id.fankui).performClick();
        EditFeedbackActivity edit = startNext(questions, EditFeedbackActivity.class);
        edit.findViewById(R.id.fankui).performClick();
        // Submitting from the edit screen opens FeedbackOkActivity.
        startNext(edit, FeedbackOkActivity.class);
        edit.findViewById(R.id.rightTv).performClick();
        MyFeedbackActivity my = startNext(edit, MyFeedbackActivity.class);
        // This local list named mine hides the field of the same name for the rest of the method.
        RecyclerView mine = my.findViewById(R.id.recyclerView);
        assertEquals(2, mine.getAdapter().getItemCount());
        my.findViewById(R.id.fankui).performClick();
        startNext(my, EditFeedbackActivity.class);
        item(mine, 1).performClick();
        MsgFeedbackChatActivity chat = startNext(my, MsgFeedbackChatActivity.class);
        chat.findViewById(R.id.fankui).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chatLl).getVisibility());
        // In the chat screen, the feedback button shows the input row and also opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void consumptionRecordsListTheLatestYearsOrdersAndOpenTheirDetails() throws Exception {
        // Two orders with different member UIds and pay modes are created directly, so the records
        // list has exactly two entries.
        service().pictureOrder(body(Map.of("pictureOrderMemberUId", 301L, "pictureOrderPayMode", 2))).blockingFirst();
        service().pictureOrder(body(Map.of("pictureOrderMemberUId", 302L, "pictureOrderPayMode", 1))).blockingFirst();
        click(R.id.consumptionRecordLl);
        ConsumptionRecordActivity records = startNext(main, ConsumptionRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list header shows the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(records.getWindow(), R.id.text));
        assertEquals(View.GONE, records.findViewById(R.id.emptyView).getVisibility());
        // Item 0's detail must show the membership name and pay mode stored for that order.
        item(list, 0).performClick();
        ConsumptionDetailActivity detail = startNext(records, ConsumptionDetailActivity.class);
        System.out.println(dump(detail));
        assertEquals("月度会员", text(detail.getWindow(), R.id.tv2));
        assertEquals("微信支付", text(detail.getWindow(), R.id.tv6));

        // Logs in as a user with no orders; the new token replaces the old one for the next
        // screen's requests.
        TestSupport.login("13900000009");
        click(R.id.consumptionRecordLl);
        records = answered(() -> startNext(main, ConsumptionRecordActivity.class));
        // With answered the request has completed, so an empty list and a visible empty view can
        // be checked at once.
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.findViewById(R.id.emptyView).getVisibility());
    }

    private static View item(RecyclerView list, int position) {
        // Lays the list out at a fixed 1080x2400 so rows exist. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, which then throws here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts a screen with its requests answered before it returns (io work runs in place). */
    private static <T> T answered(Supplier<T> start) {
        // Routes every Schedulers.io() task to the trampoline, so subscriptions run on the calling
        // thread. The idle that follows then delivers the main-thread callbacks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            T screen = start.get();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } finally {
            // Cleared in finally so the normal io scheduler returns even if start throws, and
            // later waits stay asynchronous.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    private static IService service() {
        return RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
    }

    private static okhttp3.RequestBody body(Map<String, Object> map) {
        return RetrofitUtil.getRetrofitUtil().getTypeToBody(map);
    }

    private String clip() {
        // Reads the text of the first clip item; it throws if nothing was copied.
        return main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void click(int id) {
        mine.getView().findViewById(id).performClick();
    }

    private static String text(Window window, int id) {
        return text(window.getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Assumes the view with this id is a TextView; otherwise the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
