/*
 * Follows a first launch from GuidePageActivity to LoginActivity in a single test under
 * Robolectric. The start-page banner's inner RecyclerView is used directly to count the pages and
 * to scroll to the last one. This reveals the button that opens MainActivity. The home tab is
 * checked against a function list fetched from the backend through the app's own IService, so the
 * expected entries come from the server rather than being fixed in the test.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.ui.GuidePageActivity;
import cn.fenvomex.imagesegmentationyl.ui.LoginActivity;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first start, as the launcher runs it: the start pages from the adverts of classify 2, the
 * button on the last one, MainActivity whose home tab lists the functions the backend serves, and
 * the login that the home tab's unread count (a token request) asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheStartPagesThenTheHomeTabThenAsksForALogin() throws Exception {
        TestSupport.startBackend();
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ConvenientBanner<?> banner = guide.findViewById(R.id.cb_test);
        // The banner's first child is taken to be its RecyclerView of pages; the cast fails if
        // that layout changes.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        Button button = guide.findViewById(R.id.btn_test);
        waitFor(() -> pages.getAdapter().getItemCount() > 0);
        assertEquals(2, pages.getAdapter().getItemCount());
        System.out.println(dump(guide) + "  (start page 1 of 2)");
        // The button stays hidden on the first page.
        assertEquals(View.GONE, button.getVisibility());

        pages.scrollToPosition(1);
        waitFor(() -> {
            // dump measures and lays out the window on each try, so the scroll can take effect
            // before the button's visibility is checked.
            dump(guide);
            return button.getVisibility() == View.VISIBLE;
        });
        System.out.println(dump(guide) + "  (start page 2 of 2)");
        button.performClick();

        MainActivity main = TestSupport.startNext(guide, MainActivity.class);
        // Fetches the same list the home tab shows, blocking for the first answer.
        List<HomeBean> served = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class)
                .pictureFunction().blockingFirst().getData();
        // Together, the three grids must hold exactly as many items as the backend served.
        waitFor(() -> count(main, R.id.recyclerView1) + count(main, R.id.recyclerView2) + count(main, R.id.recyclerView3) == served.size());
        String home = dump(main);
        System.out.println(home);
        // The first grid names its functions (classify 0-3); the other two show their icons only.
        for (HomeBean bean : served) {
            // Only classify 0 to 3 are expected as text in the dump; the assertion message is the
            // missing name.
            if (bean.pictureFunctionClassify <= 3) assertTrue(bean.pictureFunctionName, home.contains(bean.pictureFunctionName));
        }

        // The login screen is started asynchronously once the token request answers, so the test
        // waits for any queued intent on the application.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginActivity login = TestSupport.startNext(main, LoginActivity.class);
        System.out.println(dump(login));
        // Login opens with a dialog already showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Adapter counts rather than laid-out children, so rows off screen still count.
     */
    private static int count(MainActivity main, int id) {
        RecyclerView grid = main.findViewById(id);
        return grid.getAdapter().getItemCount();
    }
}
