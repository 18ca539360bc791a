/*
 * Robolectric tests of the records tab in MainActivity, run against the HTTP backend that
 * TestSupport starts. Records are created through the IService client (insert) before the activity
 * starts, and the UI is then driven by clicks on the views of RecordFragment's per-tab pages.
 * Outcomes are checked twice: in the views, and by asking the same API how many records remain
 * (logs). The helpers page, items, jump and edit find a tab's page, its laid-out record items, the
 * drop-down switch between tabs and the edit button, and each waits as needed because lists and
 * editors fill in asynchronously.
 */
package cn.fenvomex.imagesegmentationyl.fragment;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.field;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.TestSupport;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.event.RecordTabEvent;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.EliminatePenEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.PictureEditorActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.SkyEditActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The records tab: each job's records in its tab, the drop-down, delete, and edit again in the job's editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordTest {
    /**
     * Built when the test instance is created, before startBackend and login run; requests go out
     * only when a returned Observable is subscribed, here through blockingFirst.
     */
    private final IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);

    @Test
    public void eachJobsRecordsInItsTabDeletedAndEditedAgainInItsEditor() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000015");
        // Function UIds 101 to 104 map onto tabs 0 to 3 (cut-out, sky, ID photo, eraser pen), as
        // the editor checks below show.
        ImageSegmentationBean cut = insert("101", "cut"), sky = insert("102", "sky"), id = insert("103", "id"), pen = insert("104", "pen");
        // Two more cut-outs give tab 0 three records, so deleting two of them still leaves one for
        // the edit check.
        insert("101", "cut-2");
        insert("101", "cut-3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.recordTv).performClick();
        RecordFragment records = (RecordFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        // Twelve tabs; jump and the second test's editor loop rely on the same count.
        assertEquals(12, records.binding.tabLayout.getTabCount());
        // Exactly the three new cut-outs, so this account has no other classify-0 record.
        assertEquals(3, items(records, 0).size());
        System.out.println(dump(main));

        // Delete the two newest cut-outs.
        records.binding.titles.rightTv.performClick();
        // The list is newest first, so items 0 and 1 are cut-3 and cut-2; the rightTv click before
        // this shows the selection boxes.
        items(records, 0).get(0).findViewById(R.id.groupBox).performClick();
        items(records, 0).get(1).findViewById(R.id.groupBox).performClick();
        page(records, 0).findViewById(R.id.deleteTv).performClick();
        // Confirms the deletion in the dialog that deleteTv opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        // The deletion and the reload both go over the network, so the list is polled until it
        // shrinks.
        waitFor(() -> items(records, 0).size() == 1);
        assertEquals(1, logs(0));
        // The record that survives is the first one inserted, which is checked by its log UId.
        assertEquals(cut.pictureFunctionLogUId, service.usageRecord(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of("pictureFunctionClassify", 0)))
                .blockingFirst().getData().get(0).pictureFunctionLogList.get(0).pictureFunctionLogUId);
        // Leaves selection mode before the test moves to other tabs.
        records.binding.titles.rightTv.performClick();

        // Tab 1 by its tab, 3 and 2 by the drop-down: each lists its own record; edit opens its editor.
        records.binding.tabLayout.getTabAt(1).select();
        // Tab 1 holds only the sky record; edit asserts this for each tab it visits.
        View item = items(records, 1).get(0);
        item.findViewById(R.id.img).performClick();
        // Clicking the image opens a full-screen dialog, which must be dismissed before the item's
        // other buttons are used.
        Dialog full = ShadowDialog.getLatestDialog();
        assertShows(sky, () -> ((ImageView) full.findViewById(R.id.imgIv)).getDrawable());
        full.dismiss();
        item.findViewById(R.id.downloadTv).performClick();
        // Download passes the record's final address, not the original one, to
        // SavePicturesActivity.
        assertEquals(sky.pictureFunctionLogFinalAddress, startNext(main, SavePicturesActivity.class).getIntent().getStringExtra("photoPath"));
        edit(records, 1);
        SkyEditActivity skyEdit = startNext(main, SkyEditActivity.class);
        // The sky and eraser-pen editors receive the function UId; the ID photo editor receives
        // the log UId instead.
        assertEquals("102", skyEdit.getIntent().getStringExtra("pictureFunctionUId"));
        assertShows(sky, () -> ((ImageView) skyEdit.findViewById(R.id.img)).getDrawable());

        jump(records, 3);
        edit(records, 3);
        // This editor's start is only seen after polling, so the test waits before handing it to
        // startNext.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        EliminatePenEditActivity penEdit = startNext(main, EliminatePenEditActivity.class);
        assertEquals("104", penEdit.getIntent().getStringExtra("pictureFunctionUId"));
        assertShows(pen, () -> ((PhotoEditorView) penEdit.findViewById(R.id.photoEditorView)).getSource().getDrawable());

        jump(records, 2);
        edit(records, 2);
        IDPhotoEditActivity idEdit = startNext(main, IDPhotoEditActivity.class);
        assertEquals(id.pictureFunctionLogUId, idEdit.getIntent().getStringExtra("pictureFunctionLogUId"));
        assertShows(id, () -> ((ImageView) idEdit.findViewById(R.id.img)).getDrawable());

        jump(records, 0);
        edit(records, 0);
        PictureEditorActivity cutEdit = startNext(main, PictureEditorActivity.class);
        // The picture editor is given the whole record bean as a Serializable extra.
        ImageSegmentationBean handed = (ImageSegmentationBean) cutEdit.getIntent().getSerializableExtra("bean");
        assertEquals("101", handed.pictureFunctionUId);
        assertEquals(cut.pictureFunctionLogUId, handed.pictureFunctionLogUId);
        // The picture editor draws the record's image on the canvas view it adds once loaded.
        assertShows(cut, () -> field(cutEdit, "operateView") == null ? null : new BitmapDrawable((Bitmap) field(cutEdit, "bitmap")));
    }

    @Test
    public void monthsSelectAllDeleteAfterConfirmAndTheEditorOfEachTab() throws Exception {
        TestSupport.startBackend();
        // Judging by the assertions below, this account already has one record from 2024-03
        // besides the one inserted here.
        TestSupport.login("13800000000");
        ImageSegmentationBean now = insert("101", "now");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.recordTv).performClick();
        RecordFragment records = (RecordFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        // One row a month, newest first, each with its own records: this month's and the demo user's of 2024-03.
        assertEquals(2, items(records, 0).size());
        RecyclerView months = page(records, 0).findViewById(R.id.recyclerView);
        assertEquals(2, months.getAdapter().getItemCount());
        // Month rows are labelled yyyy-MM, with the current month first.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), ((TextView) months.getChildAt(0).findViewById(R.id.time)).getText().toString());
        assertEquals("2024-03", ((TextView) months.getChildAt(1).findViewById(R.id.time)).getText().toString());
        assertEquals(1, ((RecyclerView) months.getChildAt(1).findViewById(R.id.recyclerView)).getChildCount());

        records.binding.titles.rightTv.performClick();
        View page = page(records, 0);
        page.findViewById(R.id.deleteTv).performClick();
        // Confirming with nothing selected deletes nothing and shows the 请选择 toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // selectIv toggles select-all: the first click selects every box and relabels selectTv,
        // the second clears them all, and the third selects them all again for the delete.
        page.findViewById(R.id.selectIv).performClick();
        assertEquals("全不选", ((TextView) page.findViewById(R.id.selectTv)).getText().toString());
        // The checkbox states change only once the adapters rebind, hence the wait.
        waitFor(() -> items(records, 0).stream().allMatch(item -> ((CheckBox) item.findViewById(R.id.groupBox)).isChecked()));
        page.findViewById(R.id.selectIv).performClick();
        waitFor(() -> items(records, 0).stream().noneMatch(item -> ((CheckBox) item.findViewById(R.id.groupBox)).isChecked()));
        page.findViewById(R.id.selectIv).performClick();
        page.findViewById(R.id.deleteTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
        // Cancelling leaves both records on the server.
        assertEquals(2, logs(0));
        page.findViewById(R.id.deleteTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        // Once every record is gone, the page shows emptyView instead of the month list.
        waitFor(() -> page.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, logs(0));

        // The page, not the record, picks the editor: sky, ID photo, eraser pen, else the picture editor.
        RecordBean.PictureFunctionLogList record = new RecordBean.PictureFunctionLogList();
        record.pictureFunctionLogFinalAddress = now.pictureFunctionLogFinalAddress;
        for (int i = 0; i < 12; i++) {
            records.binding.viewpager.setCurrentItem(i);
            // Posting the event directly on EventBus stands in for clicking edit on each of the 12
            // pages.
            EventBus.getDefault().post(new RecordTabEvent(record, 0));
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Class<?> editor = i == 1 ? SkyEditActivity.class : i == 2 ? IDPhotoEditActivity.class : i == 3 ? EliminatePenEditActivity.class : PictureEditorActivity.class;
            // getNextStartedActivity takes the intent off the queue, so the next pass's wait sees
            // only the new start.
            assertEquals(editor.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Counts a classify's records across all month groups, e.g. months of sizes 1 and 1 give 2.
     */
    private int logs(int classify) {
        List<RecordBean> months = service.usageRecord(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of("pictureFunctionClassify", classify))).blockingFirst().getData();
        return months.stream().mapToInt(month -> month.pictureFunctionLogList.size()).sum();
    }

    private ImageSegmentationBean insert(String function, String name) {
        // Each name gives a distinct original address under the app's base_url.
        String original = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "img/record-" + name + ".png";
        return service.pictureFunction(RetrofitUtil.getRetrofitUtil().getTypeToBody(Map.of("pictureFunctionUId", function,
                "sourceChannel", "test", "pictureFunctionLogOriginalAddress", original))).blockingFirst().getData();
    }

    private static View page(RecordFragment records, int index) {
        // Null until that page's fragment has created its view; items waits for this.
        return records.fragmentList.get(index).getView();
    }

    /** The record items shown on the page, month by month; waits for the page's list. */
    private static List<View> items(RecordFragment records, int index) {
        waitFor(() -> page(records, index) != null && ((RecyclerView) page(records, index).findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView months = page(records, index).findViewById(R.id.recyclerView);
        List<View> items = new ArrayList<>();
        // RecyclerView children are only the views laid out, so records scrolled out of view would
        // not be counted; the test lists stay small enough for all of them to be laid out.
        for (int m = 0; m < months.getChildCount(); m++) {
            RecyclerView grid = months.getChildAt(m).findViewById(R.id.recyclerView);
            for (int i = 0; i < grid.getChildCount(); i++) items.add(grid.getChildAt(i));
        }
        return items;
    }

    private static void jump(RecordFragment records, int index) {
        // downIv opens the drop-down as a PopupWindow, found here as the application's latest
        // popup.
        records.binding.downIv.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView flow = popup.getContentView().findViewById(R.id.flowLayout);
        // Waits until all 12 names are laid out, so getChildAt(index) exists for any tab.
        waitFor(() -> flow.getChildCount() == 12);
        ((TextView) flow.getChildAt(index).findViewById(R.id.name)).performClick();
        // Picking a name must both close the popup and move the ViewPager to that tab.
        assertFalse(popup.isShowing());
        assertEquals(index, records.binding.viewpager.getCurrentItem());
    }

    private static void edit(RecordFragment records, int index) {
        List<View> items = items(records, index);
        // Requiring a single record means there is no doubt which record's editor opens.
        assertEquals(1, items.size());
        items.get(0).findViewById(R.id.editTv).performClick();
    }

    /** The editor shows the record's result: the colour of the image at its final address. */
    private static void assertShows(ImageSegmentationBean record, Supplier<Drawable> shown) throws Exception {
        waitFor(() -> shown.get() != null);
        Bitmap expected;
        // The expected image is fetched over HTTP from the record's final address.
        try (InputStream in = new URL(record.pictureFunctionLogFinalAddress).openStream()) {
            expected = BitmapFactory.decodeStream(in);
        }
        Bitmap bitmap = ((BitmapDrawable) shown.get()).getBitmap();
        // Compares the expected image's top-left pixel with the shown bitmap's centre pixel; for a
        // 320 by 200 bitmap that is (160, 100), so any scaling of the shown image does not matter.
        // The pixels are compared as hex strings so a failure shows readable ARGB values.
        assertEquals(Integer.toHexString(expected.getPixel(0, 0)), Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }
}
