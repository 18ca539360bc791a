/*
 * Robolectric tests that drive the home tab of MainActivity against the backend from TestSupport,
 * logged in as a fixed phone number. Setup waits until the home fragment has filled its grids,
 * banner, pop-up advert, other-software icon and unread badge. Each test then clicks views and
 * checks where the click leads by draining the activity intents the shadow application records, in
 * the order they were started. The notice test walks through NoticeActivity and its
 * NoticeListActivity screens and checks that the home badge follows each read and delete. The
 * other-software test starts AppUpdater's DownloadService by hand.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.pick;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.fragment.HomeFragment;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.EliminatePenActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeDetailActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeListActivity;
import cn.fenvomex.imagesegmentationyl.ui.home.OtherSoftwareActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoHomeActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.FirstMattingActivity;

import com.king.app.updater.service.DownloadService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home tab (adverts, grids, badge), the notices behind its bell and the other-software list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Shadowed with shadowOf, this application queues every started activity and service, which
     * next() and the service test read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void homeTab() throws Exception {
        // The backend must be running and the user logged in before MainActivity is built, because
        // the home requests go out during setup().
        TestSupport.startBackend();
        TestSupport.login("13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept so a test can feed data straight into the fragment's callbacks, skipping the
        // network.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Polls until every home request has answered; four items in the third grid is what the
        // test backend's data gives.
        waitFor(() -> count(main, R.id.recyclerView3) == 4 && shown(main, R.id.bannerRl) && shown(main, R.id.advertRl)
                && shown(main, R.id.otherIv) && shown(main, R.id.numRl));
        System.out.println(dump(main));
    }

    @Test
    public void homeTabShowsAdvertsGridsAndBadgeAndEachEntryOpensItsFirstScreen() throws Exception {
        // The badge shows the unread count the backend returns for this user.
        assertEquals("5", text(main, R.id.numTv));
        assertEquals(Arrays.asList(4, 4, 4), grids());
        // Pop-up advert (classify 4): its link jumps inside the app; the cross closes it.
        main.findViewById(R.id.img1).performClick();
        // next() removes the oldest queued intent, so each click's intent must be taken before the
        // next click, or a later assertion would read a stale one.
        assertEquals(MemberCenterActivity.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.img2).performClick();
        assertFalse(shown(main, R.id.advertRl));
        // Banners (classify 3): two of three are displayed; one jumps in the app, one opens its page.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.vp_branner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        assertEquals(MemberCenterActivity.class.getName(), next().getComponent().getClassName());
        // Moves to the second page before its child is clicked.
        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        Intent web = next();
        assertEquals(WebHtmlActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/files/home-banner-2.html"));

        // Grid entries: cut-out and sky open FirstMatting with their function, ID photo its home, the eraser pen a pick first.
        assertEquals("101", bean(click(R.id.recyclerView1, 0), FirstMattingActivity.class).pictureFunctionUId);
        assertEquals("102", bean(click(R.id.recyclerView1, 1), FirstMattingActivity.class).pictureFunctionUId);
        Intent idPhoto = click(R.id.recyclerView1, 2);
        assertEquals(IDPhotoHomeActivity.class.getName(), idPhoto.getComponent().getClassName());
        assertEquals("103", idPhoto.getStringExtra("pictureFunctionUId"));
        assertEquals("105", bean(click(R.id.recyclerView2, 0), FirstMattingActivity.class).pictureFunctionUId);
        assertEquals("112", bean(click(R.id.recyclerView3, 3), FirstMattingActivity.class).pictureFunctionUId);

        // Granted up front so the eraser-pen click opens the picker at once instead of a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((RecyclerView) main.findViewById(R.id.recyclerView1)).getChildAt(3).performClick();
        // The picker intent is only peeked at, not taken; pick answers it, and next() afterwards
        // yields the pen screen.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Only the path matters here; the test never writes the file.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        pick(main, photo);
        Intent pen = next();
        assertEquals(EliminatePenActivity.class.getName(), pen.getComponent().getClassName());
        assertEquals(photo.getPath(), pen.getStringExtra("photoPath"));
        assertEquals("104", pen.getStringExtra("pictureFunctionUId"));
    }

    @Test
    public void leavingTheHomeAndMineTabsBeforeTheirAdvertsAnswerIsQuiet() {
        // errors collects whatever reaches RxJava's global error handler, such as an error no
        // subscriber was left to receive.
        List<Throwable> errors = new ArrayList<>();
        List<Runnable> requests = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // Every io task is queued in requests instead of being run, so the test decides when the
        // network calls happen.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        try {
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            // Opening the Mine tab queues its advert request next to the home tab's.
            left.get().findViewById(R.id.myTv).performClick();
            // The activity is destroyed while every request is still queued.
            left.pause().stop().destroy();
            // The requests go out, and their answers come, once the screen has gone.
            new ArrayList<>(requests).forEach(Runnable::run);
            // Results posted to the main thread are delivered only when the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Reset in finally so later tests get the real schedulers and error handler even if
            // this one fails.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), errors);
    }

    @Test
    public void gridsKeepDisplayedFunctionsByClassifyBannersTheDisplayedAdvertsAndTheBadgeCapsAt99() {
        List<HomeBean> functions = new ArrayList<>();
        // Eight classifies, each with one hidden (0) and one displayed (1) bean: sixteen beans in
        // all.
        for (int classify : new int[]{0, 1, 2, 3, 4, 5, 8, 12}) {
            for (int display = 0; display <= 1; display++) {
                HomeBean bean = new HomeBean();
                bean.pictureFunctionClassify = classify;
                bean.pictureFunctionIsDisplay = display;
                functions.add(bean);
            }
        }
        home.pictureFunction(functions);
        dump(main);
        // One displayed bean per classify, so the counts 4, 2 and 1 place seven of the eight
        // classifies in the three grids.
        assertEquals(Arrays.asList(4, 2, 1), grids());

        // hidden keeps the default display flag of false; single is displayed and has an image.
        BannersBean hidden = new BannersBean(), single = new BannersBean();
        single.pictureAdvertIsDisplay = true;
        single.pictureAdvertImages = "x";
        home.advertView(Arrays.asList(hidden, single));
        ViewGroup banner = main.findViewById(R.id.vp_branner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // With a single banner, the container's second child is hidden.
        assertEquals(View.GONE, banner.getChildAt(1).getVisibility());

        // 150 is capped at 99.
        home.onUnreadQuantity(150.0);
        assertEquals("99", text(main, R.id.numTv));
        // 3.7 shows as 3, so the count is truncated, not rounded.
        home.onUnreadQuantity(3.7);
        assertEquals("3", text(main, R.id.numTv));
        // A zero count hides the whole badge, not just its text.
        home.onUnreadQuantity(0.0);
        assertFalse(shown(main, R.id.numRl));
    }

    @Test
    public void noticesAreReadOpenedAndDeletedAndTheBadgeFollows() {
        main.findViewById(R.id.noticeIv).performClick();
        // The bell's click queued the NoticeActivity intent; the screen is built from it so the
        // test can drive its lifecycle.
        ActivityController<NoticeActivity> noticeController = Robolectric.buildActivity(NoticeActivity.class, next()).setup();
        NoticeActivity notice = noticeController.get();
        // pot1 and pot2 are the unread dots of the two entries.
        waitFor(() -> shown(notice, R.id.pot1) && shown(notice, R.id.pot2));

        notice.findViewById(R.id.itemLl1).performClick();
        NoticeListActivity system = startNext(notice, NoticeListActivity.class);
        // The system list holds three notices, all unread at first.
        waitFor(() -> count(system, R.id.recyclerView) == 3);
        assertEquals(3, dots(system));
        row(system, 0).performClick();
        NoticeDetailActivity detail = startNext(system, NoticeDetailActivity.class);
        // The detail screen shows the title, then the content.
        assertTrue(dump(detail).contains("欢迎使用\n  欢迎使用图片分割"));
        // Opening a notice marks it read: 3 dots become 2.
        waitFor(() -> dots(system) == 2);
        row(system, 1).performClick();
        Intent link = next();
        assertEquals(WebHtmlActivity.class.getName(), link.getComponent().getClassName());
        // A notice with a link opens its web page instead of the detail screen, and is marked read
        // as well (2 becomes 1).
        assertTrue(link.getStringExtra("url").endsWith("/files/notice-402.html"));
        waitFor(() -> dots(system) == 1);
        // menu() opens the third row's menu and taps delete.
        menu(system, 2, R.id.deleteTv);
        waitFor(() -> count(system, R.id.recyclerView) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dump(system).contains("服务维护通知"));
        // Deleted elsewhere, gone after a pull to refresh, which starts again at page 1; a short page has no more to load.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // A page of size 1 fetches only the list's first notice.
        NoticeBean first = service.noticeList(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of("pageNum", 1, "pageSize", 1))).blockingFirst().getData().get(0);
        // Deleted on the server only; the screen keeps showing it until it reloads.
        service.deleteNotice(Map.of("pictureNoticeLogUId", first.pictureNoticeLogUId)).blockingFirst();
        SmartRefreshLayout refresh = system.findViewById(R.id.refreshLayout);
        // autoRefresh(0) starts the pull at once; idling the looper for three seconds lets the
        // refresh animation and its timers finish.
        refresh.autoRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> count(system, R.id.recyclerView) == 1);
        // The layout is back to None, so the refresh finished and no load is running.
        assertEquals(RefreshState.None, refresh.getState());
        // autoLoadMore returns false when the layout will not start a load, here because no more
        // data is marked.
        assertFalse(refresh.autoLoadMore());

        notice.findViewById(R.id.itemLl2).performClick();
        NoticeListActivity member = startNext(notice, NoticeListActivity.class);
        // The member list holds two notices, both unread.
        waitFor(() -> count(member, R.id.recyclerView) == 2);
        assertEquals(2, dots(member));
        // Marks the first notice read from its menu, leaving the second one's dot shown.
        menu(member, 0, R.id.readTv);
        waitFor(() -> dots(member) == 1);
        assertTrue(row(member, 1).findViewById(R.id.potV).isShown());

        // Back on the entries (their dots follow each list's first notice), then home: one member message is unread.
        noticeController.pause().resume();
        waitFor(() -> !shown(notice, R.id.pot1) && !shown(notice, R.id.pot2));
        // Closing the notice screen sends the user back home, where the badge count is fetched
        // again.
        noticeController.pause().stop().destroy();
        waitFor(() -> "1".equals(text(main, R.id.numTv)));

        // All read, then all deleted: the empty view, and no badge.
        main.findViewById(R.id.noticeIv).performClick();
        ActivityController<NoticeActivity> again = Robolectric.buildActivity(NoticeActivity.class, next()).setup();
        again.get().findViewById(R.id.itemLl2).performClick();
        NoticeListActivity members = startNext(again.get(), NoticeListActivity.class);
        // A fresh list still shows the one unread member notice.
        waitFor(() -> count(members, R.id.recyclerView) == 2 && dots(members) == 1);
        // rightTv marks every notice in the list read.
        members.findViewById(R.id.rightTv).performClick();
        waitFor(() -> dots(members) == 0);
        menu(members, 0, R.id.deleteTv);
        waitFor(() -> count(members, R.id.recyclerView) == 1);
        menu(members, 0, R.id.deleteTv);
        waitFor(() -> count(members, R.id.recyclerView) == 0);
        // With no rows left, the list shows its empty text.
        assertTrue(dump(members).contains("暂无消息"));
        again.pause().stop().destroy();
        // No unread notices left, so the home badge hides.
        waitFor(() -> !shown(main, R.id.numRl));
    }

    @Test
    public void otherSoftwareListsTheAppsAndDownloadsTheTappedOneThroughAppUpdater() throws Exception {
        main.findViewById(R.id.otherIv).performClick();
        OtherSoftwareActivity other = startNext(main, OtherSoftwareActivity.class);
        // The default list (no dictValue extra) holds two apps.
        waitFor(() -> count(other, R.id.recyclerView) == 2);
        // Each row shows its name followed by its download button.
        assertTrue(dump(other).contains("扫描助手\n  下载\n  拼图大师"));
        ((RecyclerView) other.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.installTv).performClick();
        assertEquals("正在后台下载中", ShadowToast.getTextOfLatestToast());
        // The shadow only records the service start, so the service is built from that intent and
        // its command is run by hand.
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The download finishes on another thread, then the service starts the installer.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the apk through AppUpdater's FileProvider authority, not as a file
        // path.
        assertEquals("content://cn.fenvomex.imagesegmentationyl.AppUpdaterFileProvider/app_external_files_path/apk/app-501.apk", install.getData().toString());
        File apk = new File(app.getExternalFilesDir("apk"), "app-501.apk");
        // The downloaded bytes are written to the file the content URI points to.
        assertEquals(22, Files.readAllBytes(apk.toPath()).length);

        // From the Mine tab (dictValue 1) the list holds that tab's apps; one with none shows the empty view.
        Intent mine = new Intent(app, OtherSoftwareActivity.class).putExtra("dictValue", 1);
        OtherSoftwareActivity fromMine = Robolectric.buildActivity(OtherSoftwareActivity.class, mine).setup().get();
        waitFor(() -> count(fromMine, R.id.recyclerView) == 1);
        assertTrue(dump(fromMine).contains("视频剪辑"));
    }

    /**
     * Item counts of the three grids, top to bottom.
     */
    private List<Integer> grids() {
        return Arrays.asList(count(main, R.id.recyclerView1), count(main, R.id.recyclerView2), count(main, R.id.recyclerView3));
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * index is a child position among the laid-out rows, which matches the adapter position only
     * while every row is laid out.
     */
    private Intent click(int grid, int index) {
        ((RecyclerView) main.findViewById(grid)).getChildAt(index).performClick();
        return next();
    }

    /**
     * Fails at once if the intent targets another screen, before reading its HomeBean.
     */
    private static HomeBean bean(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (HomeBean) intent.getSerializableExtra("homeBean");
    }

    /**
     * The row view at a child index of the list, for clicks and dot checks.
     */
    private static View row(Activity list, int index) {
        dump(list);
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    /** Opens the item's menu and taps one of its entries. */
    private void menu(Activity list, int index, int entry) {
        // moreRl opens a PopupWindow menu; the shadow application keeps the latest one, where the
        // entry is found by id.
        row(list, index).findViewById(R.id.moreRl).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /**
     * Counts the visible potV dots over the laid-out rows only, not over every adapter item.
     */
    private static int dots(Activity list) {
        dump(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int dots = 0;
        for (int i = 0; i < rows.getChildCount(); i++) if (rows.getChildAt(i).findViewById(R.id.potV).getVisibility() == View.VISIBLE) dots++;
        return dots;
    }

    /**
     * The adapter's item count, which includes rows not yet laid out.
     */
    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Checks the view's own flag only; unlike isShown, a hidden parent does not count.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The text currently set on a TextView, for badge values.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
