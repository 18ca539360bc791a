/*
 * Tests of the ID-photo flow against the backend from TestSupport, logged in as a fixed phone
 * number. Setup rebuilds the token Retrofit that RetrofitUtil caches with an interceptor that
 * records each request's URL and its response body, at the same index in two lists; teardown puts
 * the original back. One test goes from the home grid through search, size, photo pick, the first
 * screen, the editor's background, beauty, outfit and print panels to the save screen. Other tests
 * build the editor straight from a pictureFunction request and check the query each outfit or
 * print request sends, reading answers back through last(). answered() must be called before
 * url(), answer() or data(), so that the answer they read exists.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.field;
import static cn.fenvomex.imagesegmentationyl.TestSupport.photo;
import static cn.fenvomex.imagesegmentationyl.TestSupport.pick;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoEditBinding;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoFirstActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoHomeActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoSizeActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.SearchActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.BufferedSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ID photos (classify 2), from the home tab to the save screen; the requests with a token are recorded with their answers. */
@RunWith(RobolectricTestRunner.class)
public class IDPhotoTest {
    /**
     * urls and answers are written from OkHttp's threads and read by the test thread, so they are
     * copy-on-write lists.
     */
    private final List<HttpUrl> urls = new CopyOnWriteArrayList<>();
    /**
     * Answer i belongs to URL i; answers is appended first, so once a URL is seen, its answer is
     * already there.
     */
    private final List<String> answers = new CopyOnWriteArrayList<>();
    /**
     * RetrofitUtil's private cache of Retrofit instances, read by reflection so entries can be
     * swapped.
     */
    private Map<String, Object> retrofits;
    private Object original, recording;

    @Before
    @SuppressWarnings("unchecked")
    public void recordTokenRequests() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000014");
        // Asking for the token Retrofit first makes sure it is cached in the map swapped below.
        original = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl);
        retrofits = (Map<String, Object>) field(RetrofitUtil.getRetrofitUtil(), "retrofits");
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) original;
        // newBuilder keeps the client's existing interceptors and adds the recorder after them.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            BufferedSource body = response.body().source();
            // Buffers the whole body; reading a clone of the buffer leaves the response body
            // unread for Retrofit.
            body.request(Long.MAX_VALUE);
            answers.add(body.buffer().clone().readUtf8());
            urls.add(chain.request().url());
            return response;
        }).build();
        recording = retrofit.newBuilder().client(client).build();
        // Swaps by identity, so every key that maps to the original gets the recording copy.
        retrofits.replaceAll((key, value) -> value == original ? recording : value);
    }

    @After
    public void stopRecording() {
        // Null when setup failed before the map was read; there is nothing to restore then.
        if (retrofits != null) retrofits.replaceAll((key, value) -> value == recording ? original : value);
    }

    @Test
    public void sizeFoundBySearchThenPhotoBackgroundBeautyOutfitPrintSheetAndSave() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dump(main).contains("最美证件照"));
        ((View) withText(main.findViewById(R.id.recyclerView1), "最美证件照").getParent()).performClick();

        IDPhotoHomeActivity home = startNext(main, IDPhotoHomeActivity.class);
        assertEquals(6, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
        // The home has loaded once dump shows a list as long as the rule presets.
        waitFor(() -> dump(home).contains("[list of " + IDPhotoUtilsBean.ruleList().size() + "]"));
        System.out.println(dump(home));
        home.findViewById(R.id.searchRl).performClick();

        SearchActivity search = startNext(home, SearchActivity.class);
        // Seven chips are shown in the flow before any search.
        assertEquals(7, ((ViewGroup) search.findViewById(R.id.flow)).getChildCount());
        // A blank query only shows a hint toast, and the chips stay visible.
        search(search, "  ");
        assertEquals("搜索名称、尺寸", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.flowRl).getVisibility());
        assertEquals(0, search(search, "火星签证").size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyView).getVisibility());
        // Matches the size text too, not only names.
        assertEquals(List.of("美国签证 51mm*51mm"), search(search, "51mm"));
        assertEquals(View.GONE, search.findViewById(R.id.emptyView).getVisibility());
        ((View) withText(search.findViewById(R.id.recyclerView), "美国签证").getParent()).performClick();

        IDPhotoSizeActivity size = startNext(search, IDPhotoSizeActivity.class);
        System.out.println(dump(size));
        assertTrue(dump(size).contains("冲印尺寸: 51mm*51mm"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        size.findViewById(R.id.paizhao).performClick();
        // A 120 by 160 black image stands in for the camera shot.
        File photo = photo("face.png", Color.BLACK, 120, 160);
        pick(size, photo);

        IDPhotoFirstActivity first = startNext(size, IDPhotoFirstActivity.class);
        assertEquals(photo.getPath(), first.getIntent().getStringExtra("photoPath"));
        waitFor(() -> ((ImageView) first.findViewById(R.id.img)).getDrawable() != null);
        // The upload cannot start until the OSS presenter has its credential provider.
        waitFor(() -> field(field(first, "ossPresenter"), "credentialProvider") != null);
        first.findViewById(R.id.right).performClick();
        // The tap first records a function log; the editor is started once insertLog answers.
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        JsonObject log = data("insertLog");
        assertEquals("103", log.get("pictureFunctionUId").getAsString());

        IDPhotoEditActivity edit = startNext(first, IDPhotoEditActivity.class);
        // The log id from insertLog is handed on to the editor.
        assertEquals(log.get("pictureFunctionLogUId").getAsString(), edit.getIntent().getStringExtra("pictureFunctionLogUId"));
        ready(edit);
        ((RecyclerView) edit.findViewById(R.id.bgRecycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.parseColor("#D9001B"), ((ColorDrawable) edit.findViewById(R.id.bgV).getBackground()).getColor());
        edit.findViewById(R.id.beautyTab).performClick();
        edit.findViewById(R.id.goBeauty).performClick();
        answered("beauty", 1);
        // The beauty answer's msg holds the beautified image URL.
        String beauty = answer("beauty").get("msg").getAsString();
        edit.findViewById(R.id.reloadingTab).performClick();
        edit.findViewById(R.id.womanTv).performClick();
        wear(edit, 0);
        answered("changeVest", 1);
        HttpUrl vest = url("changeVest");
        // An outfit after beauty is requested for the beautified image.
        assertEquals(beauty, vest.queryParameter("url"));
        assertEquals("woman", vest.queryParameter("sex"));
        // The colour is sent as hex without the hash.
        assertEquals("D9001B", vest.queryParameter("bgColor"));
        String outfit = data("changeVest").get("idPhotoImage").getAsString();

        binding(edit).rightTv.performClick();
        // rightTv opens the print panel, which sends a second changeVest with print parameters.
        answered("changeVest", 2);
        assertEquals("10", url("changeVest").queryParameter("printMaxCount"));
        String layout = data("changeVest").get("printLayoutImage").getAsString();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rightLl).getVisibility());
        waitFor(() -> binding(edit).rightIv.getDrawable() != null);
        // The outfit image survives the print request: the layout does not overwrite idPhotoImage.
        assertEquals(outfit, field(edit, "idPhotoImage"));
        System.out.println(dump(edit));
        // On the print panel its layout is saved and recorded.
        edit.findViewById(R.id.okTv).performClick();
        answered("handleLog", 1);
        // With a layout loaded, the saved and logged address is the layout image.
        assertEquals(layout, data("handleLog").get("pictureFunctionLogFinalAddress").getAsString());
        SavePicturesActivity save = startNext(edit, SavePicturesActivity.class);
        assertEquals(layout, save.getIntent().getStringExtra("photoPath"));
        waitFor(() -> ((ImageView) save.findViewById(R.id.img)).getDrawable() != null);
        System.out.println(dump(save));
    }

    @Test
    public void searchMatchesNamesAndSizesInListOrder() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Results keep the preset list's order.
        assertEquals(List.of("英语四六级 26mm*37mm", "英语四六级 12mm*16mm", "英语四六级 20mm*27mm"), search(search, "四六级"));
        // Sizes are stripped from the rows so only the ten names are compared.
        assertEquals(List.of("学士学位照", "学历证书照", "全国计算机等级考试", "全国英语等级考试", "学位英语", "英语三级", "建造师", "雅思", "普通话", "考研照"),
                search(search, "33mm*48mm").stream().map(row -> row.replace(" 33mm*48mm", "")).toList());
        // The chip flow hides once a search has shown results.
        assertEquals(View.GONE, search.findViewById(R.id.flowRl).getVisibility());
        // Every size is a photo's: a few centimetres.
        for (IDPhotoUtilsBean preset : IDPhotoUtilsBean.allList()) {
            // Strips "mm", splits on "*" and checks that each side is at most 200.
            for (String mm : preset.size.replace("mm", "").split("\\*")) assertTrue(preset.name + " " + preset.size, Float.parseFloat(mm) <= 200);
        }
    }

    @Test
    public void outfitAsksForTheShownPhotoOrItsBeautifiedCopyWithNoPrintSheet() throws Exception {
        // No preset passed, so the editor falls back to its defaults.
        IDPhotoEditActivity edit = edit(null);
        String photo = edit.getIntent().getStringExtra("photoPath");
        edit.findViewById(R.id.reloadingTab).performClick();
        wear(edit, 1);
        answered("changeVest", 1);
        HttpUrl vest = url("changeVest");
        // Without beauty, the outfit is asked for the segmentation image from the intent.
        assertEquals(photo, vest.queryParameter("url"));
        assertEquals("man", vest.queryParameter("sex"));
        // Position 1 of the outfit list is man_suit_2 in the man set.
        assertEquals("man_suit_2", vest.queryParameter("type"));
        // 438EDB is the default background when none was picked.
        assertEquals("438EDB", vest.queryParameter("bgColor"));
        assertEquals("438EDB", vest.queryParameter("printBgColor"));
        // pxWidth is the preview view's width in pixels.
        assertEquals(String.valueOf(edit.findViewById(R.id.img).getWidth()), vest.queryParameter("pxWidth"));
        // An outfit-only request sends zeros for every print field.
        for (String zero : new String[]{"printMmWidth", "printMmHeight", "printMaxCount"}) assertEquals("0", vest.queryParameter(zero));

        edit.findViewById(R.id.goBeauty).performClick();
        answered("beauty", 1);
        assertEquals(photo, url("beauty").queryParameter("url"));
        wear(edit, 1);
        answered("changeVest", 2);
        // After beauty, the outfit uses the beautified URL.
        assertEquals(answer("beauty").get("msg").getAsString(), url("changeVest").queryParameter("url"));
        edit.findViewById(R.id.noBeauty).performClick();
        wear(edit, 1);
        answered("changeVest", 3);
        // noBeauty switches back to the plain segmentation image.
        assertEquals(photo, url("changeVest").queryParameter("url"));
    }

    @Test
    public void printSheetAsksForALayoutOfTheCapturedPreviewAndSavesTheLayout() throws Exception {
        // A preset of 35mm*49mm.
        IDPhotoEditActivity edit = edit(new IDPhotoUtilsBean("二寸", "35mm*49mm", 8));
        binding(edit).rightTv.performClick();
        answered("changeVest", 1);
        HttpUrl print = url("changeVest");
        // A print request sends an uploaded capture of the preview, under demo-picture, not the
        // segmentation image.
        assertTrue(print.queryParameter("url"), print.queryParameter("url").startsWith(App.BaseUrl + "demo-picture/"));
        // No outfit was chosen, so sex is empty.
        assertEquals("", print.queryParameter("sex"));
        assertEquals("ffffff", print.queryParameter("printBgColor"));
        assertEquals("140", print.queryParameter("printMmWidth"));
        // 140 and 98 equal four widths (4 × 35) and two heights (2 × 49) of the preset.
        assertEquals("98", print.queryParameter("printMmHeight"));
        assertEquals("10", print.queryParameter("printMaxCount"));
        String layout = data("changeVest").get("printLayoutImage").getAsString();

        edit.findViewById(R.id.okTv).performClick();
        answered("handleLog", 1);
        SavePicturesActivity save = startNext(edit, SavePicturesActivity.class);
        assertEquals(layout, save.getIntent().getStringExtra("photoPath"));
        String capture = data("handleLog").get("pictureFunctionLogFinalAddress").getAsString();
        // Without an outfit, the log records the uploaded preview capture, not the layout image.
        assertTrue(capture, capture.startsWith(App.BaseUrl + "demo-picture/") && !capture.equals(layout));
    }

    @Test
    public void aLayoutAndAnOutfitAskedTogetherEachLandInTheirPlace() throws Exception {
        IDPhotoEditActivity edit = edit(null);
        // The print request goes out, and the outfit below is asked for before its answer is
        // waited for.
        binding(edit).rightTv.performClick();
        // Back on the left panel, an outfit while the layout is on its way.
        binding(edit).leftTv.performClick();
        edit.findViewById(R.id.reloadingTab).performClick();
        wear(edit, 1);
        answered("changeVest", 2);
        String outfit = null, layout = null;
        // Pairs each changeVest answer with its own request by index, since the answers may arrive
        // in either order.
        for (int i = 0; i < urls.size(); i++) {
            if (!urls.get(i).encodedPath().endsWith("changeVest")) continue;
            JsonObject data = new JsonParser().parse(answers.get(i)).getAsJsonObject().getAsJsonObject("data");
            // printMaxCount of "0" marks the outfit request; any other value marks the layout.
            if ("0".equals(urls.get(i).queryParameter("printMaxCount"))) outfit = data.get("idPhotoImage").getAsString();
            else layout = data.get("printLayoutImage").getAsString();
        }
        // Each answer must land in its own field, whichever came back last.
        assertEquals(outfit, field(edit, "idPhotoImage"));
        assertEquals(layout, field(edit, "printLayoutImage"));
    }

    /** The editor on the segmentation of a placeholder image, its outfits and OSS key loaded. */
    private IDPhotoEditActivity edit(IDPhotoUtilsBean bean) throws Exception {
        Map<String, String> body = Map.of("pictureFunctionUId", "103", "pictureFunctionLogOriginalAddress", App.BaseUrl + "img/face.png");
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Runs synchronously to get a segmentation log: its image address and log id start the
        // editor as the first screen would.
        ImageSegmentationBean log = service.pictureFunction(RetrofitUtil.getRetrofitUtil().getTypeToBody(body)).blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDPhotoEditActivity.class)
                .putExtra("photoPath", log.pictureFunctionLogAddress).putExtra("pictureFunctionUId", "103")
                .putExtra("pictureFunctionLogUId", log.pictureFunctionLogUId).putExtra("iDPhotoUtilsBean", bean);
        IDPhotoEditActivity edit = Robolectric.buildActivity(IDPhotoEditActivity.class, intent).setup().get();
        ready(edit);
        return edit;
    }

    /** The editor's views (its title holds other views under the ids rightTv and rightIv). */
    private static ActivityIdphotoEditBinding binding(IDPhotoEditActivity edit) {
        // The binding is private and read by reflection; its rightTv and rightIv are the views
        // used for the print panel.
        return (ActivityIdphotoEditBinding) field(edit, "binding");
    }

    private static void ready(IDPhotoEditActivity edit) {
        RecyclerView outfits = edit.findViewById(R.id.reloadingRecycler);
        // Outfits loaded and OSS credentials ready, so every panel can send its requests.
        waitFor(() -> outfits.getAdapter().getItemCount() > 0 && field(field(edit, "ossPresenter"), "credentialProvider") != null);
        dump(edit);
    }

    private static void wear(IDPhotoEditActivity edit, int position) {
        dump(edit);
        ((RecyclerView) edit.findViewById(R.id.reloadingRecycler)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon).performClick();
    }

    /** Waits for the count-th answer to this path, and for the screen to have taken it (its loading dialog gone). */
    private void answered(String path, int count) {
        // Needs exactly count answers, so a later extra request makes this wait fail.
        waitFor(() -> urls.stream().filter(u -> u.encodedPath().endsWith(path)).count() == count
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    private int last(String path) {
        // Searches from the newest record backwards; with no match, the index reaches -1 and get
        // throws.
        for (int i = urls.size() - 1; ; i--) if (urls.get(i).encodedPath().endsWith(path)) return i;
    }

    private HttpUrl url(String path) {
        return urls.get(last(path));
    }

    private JsonObject answer(String path) {
        return new JsonParser().parse(answers.get(last(path))).getAsJsonObject();
    }

    private JsonObject data(String path) {
        return answer(path).getAsJsonObject("data");
    }

    /** Searches as the keyboard's search key does; the rows the list holds, as "name size". */
    private static List<String> search(SearchActivity search, String keys) {
        EditText field = search.findViewById(R.id.searchEt);
        // onEditorAction with IME_ACTION_SEARCH calls the field's action listener as the
        // keyboard's search key would.
        field.setText(keys);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        dump(search);
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter<?> shown = ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        // Reads the adapter's private list by reflection, giving the rows in list order even if
        // not laid out.
        for (Object row : (List<?>) field(shown, "list")) rows.add(((IDPhotoUtilsBean) row).name + " " + ((IDPhotoUtilsBean) row).size);
        // The adapter's count must match the list read, so the rows shown are these rows.
        assertEquals(rows.size(), shown.getItemCount());
        return rows;
    }

    /**
     * Depth-first: returns the first TextView whose text equals the given text, in child order, or
     * null.
     */
    private static View withText(View view, String text) {
        // contentEquals compares the characters, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
