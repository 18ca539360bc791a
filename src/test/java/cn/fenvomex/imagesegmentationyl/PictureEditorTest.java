/*
 * Runs the picture editor end to end under Robolectric with native graphics, so saved bitmaps have
 * real pixels to compare. Most tests go through openEditor, which logs in, creates a cut-out
 * record on the test backend, opens its result screen and taps edit. openEditor keeps the
 * controller so the After hook can destroy the editor. The tests drive the editor through its
 * views, read its texts by reflection on operateView and its layers through TuCengAdapter, and
 * check the backend's usage record after a save. The helpers row, addText and touch turn list
 * positions, words and coordinates into taps.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.field;
import static cn.fenvomex.imagesegmentationyl.TestSupport.photo;
import static cn.fenvomex.imagesegmentationyl.TestSupport.pick;
import static cn.fenvomex.imagesegmentationyl.TestSupport.startNext;
import static cn.fenvomex.imagesegmentationyl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jarlen.photoedit.operate.TextObject;
import cn.fenvomex.imagesegmentationyl.adapter.TuCengAdapter;
import cn.fenvomex.imagesegmentationyl.bean.EditorBean;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.ui.matting.MoreTemplatesActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.PictureEditorActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.SecondMattingActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The picture editor job: from a cut-out result through background, texts, template and layers to the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditorTest {
    /**
     * Controller of the editor opened by the current test; it stays null when a test fails before
     * opening one.
     */
    private ActivityController<PictureEditorActivity> editing;

    /** Destroyed, so that it no longer takes templates posted in later tests. */
    @After
    public void destroyEditor() {
        if (editing != null) editing.destroy();
    }

    @Test
    public void editOfACutOutResultEndsSavedWithTheRecordUpdated() throws Exception {
        PictureEditorActivity editor = openEditor();
        // A colour background from the colour card.
        editor.findViewById(R.id.moreColor).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The colour card's content view holds the colour list as its first child. Row 2 is
        // #F03958, and picking it dismisses the card.
        row((RecyclerView) ((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0), 2).performClick();
        assertFalse(card.isShowing());
        assertEquals(Color.parseColor("#F03958"), ((ColorDrawable) editor.findViewById(R.id.bg).getBackground()).getColor());
        // A first text as it comes, dragged down on the canvas, then tapped and reworded.
        editor.findViewById(R.id.textTv).performClick();
        addText(editor, "One");
        // The first child of mainLayout is the editing canvas that openEditor waited for.
        View canvas = ((ViewGroup) editor.findViewById(R.id.mainLayout)).getChildAt(0);
        // Drags the text from y 80 to y 130. The later tap at the dragged-to point opens the
        // rewording dialog, which shows that the text moved there.
        touch(canvas, MotionEvent.ACTION_DOWN, 80, 80);
        touch(canvas, MotionEvent.ACTION_MOVE, 80, 130);
        touch(canvas, MotionEvent.ACTION_UP, 80, 130);
        touch(canvas, MotionEvent.ACTION_DOWN, 80, 130);
        touch(canvas, MotionEvent.ACTION_UP, 80, 130);
        Dialog words = ShadowDialog.getLatestDialog();
        assertEquals("One", ((EditText) words.findViewById(android.R.id.edit)).getText().toString());
        ((EditText) words.findViewById(android.R.id.edit)).setText("One!");
        // button1 is the dialog's positive button; it writes the new words back to the first text.
        words.findViewById(android.R.id.button1).performClick();
        // A second text restyled: font, fill, stroke and shadow colours, bold.
        editor.findViewById(R.id.styleTv).performClick();
        // The style choices are made before the second text is added, so they apply to Two, while
        // One keeps white and style type 1.
        row(editor.findViewById(R.id.recyclerView1), 3).performClick();
        row(editor.findViewById(R.id.recyclerView4), 6).findViewById(R.id.itemRl).performClick();
        row(editor.findViewById(R.id.recyclerView3), 1).performClick();
        row(editor.findViewById(R.id.recyclerView4), 1).findViewById(R.id.itemRl).performClick();
        row(editor.findViewById(R.id.recyclerView3), 2).performClick();
        row(editor.findViewById(R.id.recyclerView4), 4).findViewById(R.id.itemRl).performClick();
        row(editor.findViewById(R.id.recyclerView3), 3).performClick();
        editor.findViewById(R.id.ziti2).performClick();
        addText(editor, "Two");
        // texts reads the canvas's item list, with the texts in the order they were added.
        List<TextObject> texts = texts(editor);
        assertEquals("One!", texts.get(0).getText());
        assertEquals(Color.WHITE, texts.get(0).getColor());
        assertEquals("1", texts.get(0).getZitiType());
        assertEquals("Two", texts.get(1).getText());
        assertEquals(Color.parseColor("#438EDB"), texts.get(1).getColor());
        assertEquals(Arrays.asList("heiti", "#000000", "#FFEB3B", "2"), Arrays.asList(texts.get(1).getTypeface(),
                texts.get(1).getMiaobiancolor(), texts.get(1).getYinyingcolor(), texts.get(1).getZitiType()));
        // A template from the "more templates" screen, second category.
        editor.findViewById(R.id.moudleTv).performClick();
        editor.findViewById(R.id.moreMoudle).performClick();
        MoreTemplatesActivity more = startNext(editor, MoreTemplatesActivity.class);
        RecyclerView categories = more.findViewById(R.id.leftRecyclerView), grid = more.findViewById(R.id.recyclerView);
        // Categories load from the backend, and the second category holds two templates. Choosing
        // one closes the screen and loads the template into imgMoudle asynchronously.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        row(categories, 1).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 1).findViewById(R.id.icon).performClick();
        assertTrue(more.isFinishing());
        ImageView template = editor.findViewById(R.id.imgMoudle);
        waitFor(() -> template.getDrawable() != null);

        // Save is tapped only after the OSS presenter holds its credential provider, which is set
        // asynchronously.
        waitFor(() -> field(field(editor, "ossPresenter"), "credentialProvider") != null);
        editor.findViewById(R.id.okTv).performClick();
        // The save screen starts after asynchronous work, so the test waits for it before
        // startNext takes it.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        SavePicturesActivity save = startNext(editor, SavePicturesActivity.class);
        // photoPath carries the saved picture's address. That address must equal the final address
        // of the newest usage log for classify 0.
        String saved = save.getIntent().getStringExtra("photoPath");
        waitFor(editor::isFinishing);
        RetrofitUtil util = RetrofitUtil.getRetrofitUtil();
        XResponse<List<RecordBean>> records = util.getRetrofitToken(App.BaseUrl).create(IService.class)
                .usageRecord(util.getTypeToBody(Map.of("pictureFunctionClassify", 0))).blockingFirst();
        assertEquals(saved, records.getData().get(0).pictureFunctionLogList.get(0).pictureFunctionLogFinalAddress);
        // The saved picture: the template around the cut-out, with both texts on it.
        Bitmap picture = load(saved);
        // Near the bottom-right corner the saved picture shows the template, matching the
        // template's pixel at 5,5; at the top-left it shows the cut-out's original picture.
        assertEquals(load(App.BaseUrl + "img/template-plain-2.png").getPixel(5, 5), picture.getPixel(picture.getWidth() - 5, picture.getHeight() - 5));
        assertEquals(load(records.getData().get(0).pictureFunctionLogList.get(0).pictureFunctionLogOriginalAddress).getPixel(5, 5), picture.getPixel(5, 5));
        // The white first text and the #438EDB second text each leave at least one pixel of their
        // exact colour.
        assertTrue(count(picture, Color.WHITE) > 0 && count(picture, Color.parseColor("#438EDB")) > 0);
    }

    @Test
    public void layersOrderHideAndDeleteAndLeavingAsksFirst() throws Exception {
        PictureEditorActivity editor = openEditor();
        editor.findViewById(R.id.color3).performClick();
        editor.findViewById(R.id.textTv).performClick();
        addText(editor, "A");
        editor.findViewById(R.id.moudleTv).performClick();
        // Row 0 of the built-in template list sets the template image.
        row(editor.findViewById(R.id.recyclerImg), 0).findViewById(R.id.icon).performClick();
        // The user's own image, picked from the gallery.
        editor.findViewById(R.id.customTv).performClick();
        editor.findViewById(R.id.addCustom).performClick();
        // pick answers the gallery request with a 40 by 30 green picture, which then appears as
        // row 0 of the custom list.
        pick(editor, photo("own.png", Color.GREEN, 40, 30));
        row(editor.findViewById(R.id.recyclerCustom), 0).findViewById(R.id.icon).performClick();
        View bg = editor.findViewById(R.id.bg), image = editor.findViewById(R.id.imgMoudle);
        assertEquals(View.VISIBLE, image.getVisibility());

        // The panel lists the layers newest first.
        editor.findViewById(R.id.tucengOpen).performClick();
        RecyclerView panel = editor.findViewById(R.id.tuceng).findViewById(R.id.recyclerView);
        TuCengAdapter layers = (TuCengAdapter) panel.getAdapter();
        // Types follow the order of adding, newest first: own image 4, template 3, text 2, colour
        // 1, and 0, which was already there when the editor opened.
        assertEquals(Arrays.asList(4, 3, 2, 1, 0), types(layers));
        assertEquals("A", ((TextView) row(panel, 2).findViewById(R.id.text)).getText().toString());
        // Hiding the two images leaves the colour under them; hiding the text takes it off the canvas.
        row(panel, 0).findViewById(R.id.leftIv).performClick();
        assertEquals(View.VISIBLE, image.getVisibility());
        row(panel, 1).findViewById(R.id.leftIv).performClick();
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(Color.parseColor("#6DCED9"), ((ColorDrawable) bg.getBackground()).getColor());
        // Hiding a text removes it from the canvas items, and showing it again puts it back.
        row(panel, 2).findViewById(R.id.leftIv).performClick();
        assertEquals(0, texts(editor).size());
        row(panel, 2).findViewById(R.id.leftIv).performClick();
        assertEquals("A", texts(editor).get(0).getText());
        // Showing the own image again brings imgMoudle back and hides the colour underneath.
        row(panel, 0).findViewById(R.id.leftIv).performClick();
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, bg.getVisibility());
        // Dragging the colour to the top shows it over the images.
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field(panel.getItemDecorationAt(0), "mCallback");
        // Moves the colour from row 3 to row 0 one swap at a time: 3 to 2, 2 to 1, then 1 to 0.
        for (int i = 3; i > 0; i--) {
            View from = row(panel, i), to = row(panel, i - 1);
            drag.onMove(panel, panel.getChildViewHolder(from), panel.getChildViewHolder(to));
        }
        assertEquals(Arrays.asList(1, 4, 3, 2, 0), types(layers));
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(View.GONE, image.getVisibility());
        // Deleting the text layer removes its text; deleting the colour shows the image below it.
        row(panel, 3).findViewById(R.id.deleteIv).performClick();
        assertEquals(0, texts(editor).size());
        // Row 0 is the colour; deleting it leaves own image, template and the base layer.
        row(panel, 0).findViewById(R.id.deleteIv).performClick();
        assertEquals(Arrays.asList(4, 3, 0), types(layers));
        assertEquals(View.VISIBLE, image.getVisibility());
        editor.findViewById(R.id.tucengClose).performClick();
        // Closing the panel turns the list back to bottom-first order, so 0 comes first.
        assertEquals(Arrays.asList(0, 3, 4), types(layers));

        // Back asks for confirmation through a dialog, and only that dialog's okTv finishes the
        // editor.
        editor.findViewById(R.id.backIv).performClick();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void undoAndLayerDeletionShowTheColourOrImageBelowAndANewEditDropsTheUndoneSteps() throws Exception {
        PictureEditorActivity editor = openEditor();
        View bg = editor.findViewById(R.id.bg), image = editor.findViewById(R.id.imgMoudle);
        // Three undoable steps follow: colour #6DCED9, text A, then color4.
        editor.findViewById(R.id.color3).performClick();
        addText(editor, "A");
        editor.findViewById(R.id.color4).performClick();
        // Undoing a colour shows the one before the text; undoing that one shows none.
        editor.findViewById(R.id.fanhuiIv).performClick();
        assertEquals(Color.parseColor("#6DCED9"), ((ColorDrawable) bg.getBackground()).getColor());
        // The second undo removes text A, and the third removes the first colour, leaving no
        // background.
        editor.findViewById(R.id.fanhuiIv).performClick();
        assertEquals(0, texts(editor).size());
        editor.findViewById(R.id.fanhuiIv).performClick();
        assertEquals(View.GONE, bg.getVisibility());
        // A new edit takes the place of the undone ones, so redo brings back nothing of them.
        addText(editor, "B");
        // The undone colour and text are gone from the layers, leaving text B over the base layer.
        editor.findViewById(R.id.tucengOpen).performClick();
        TuCengAdapter layers = (TuCengAdapter) ((RecyclerView) editor.findViewById(R.id.tuceng).findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(Arrays.asList(2, 0), types(layers));
        // One undo and then two redos: redo has only B to bring back, because adding B dropped the
        // undone steps.
        editor.findViewById(R.id.fanhuiIv).performClick();
        editor.findViewById(R.id.nextIv).performClick();
        editor.findViewById(R.id.nextIv).performClick();
        assertEquals(Arrays.asList("B"), Arrays.asList(texts(editor).stream().map(TextObject::getText).toArray()));

        // Deleting the template under a newer text shows the colour below it.
        editor.findViewById(R.id.color3).performClick();
        editor.findViewById(R.id.moudleTv).performClick();
        row(editor.findViewById(R.id.recyclerImg), 0).findViewById(R.id.icon).performClick();
        addText(editor, "C");
        editor.findViewById(R.id.tucengOpen).performClick();
        RecyclerView panel = editor.findViewById(R.id.tuceng).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList(2, 3, 1, 2, 0), types(layers));
        // Row 1 is the template; deleting it hides imgMoudle and shows the colour below.
        row(panel, 1).findViewById(R.id.deleteIv).performClick();
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(Color.parseColor("#6DCED9"), ((ColorDrawable) bg.getBackground()).getColor());
    }

    @Test
    public void withoutItsPictureTheEditorTakesNoTextSaveOrTemplatesAndStaysOpen() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000011");
        // The editor is built with no intent, so it has no cut-out picture to work on.
        editing = Robolectric.buildActivity(PictureEditorActivity.class).setup();
        PictureEditorActivity editor = editing.get();
        addText(editor, "A");
        // Adding a text without the picture only toasts 请稍等.
        assertEquals("请稍等", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.moreMoudle).performClick();
        // The toast is cleared so that the next check shows okTv raised it again.
        ShadowToast.reset();
        editor.findViewById(R.id.okTv).performClick();
        assertEquals("请稍等", ShadowToast.getTextOfLatestToast());
        // A colour followed by a confirmed reset leaves bg hidden.
        editor.findViewById(R.id.color2).performClick();
        editor.findViewById(R.id.resetTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.bg).getVisibility());
        // Neither the template link nor the save started a screen, and the editor stays open.
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    /** Creates the cut-out log as the cut-out job does, opens its result and taps "edit". */
    private PictureEditorActivity openEditor() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000011");
        Application app = RuntimeEnvironment.getApplication();
        RetrofitUtil util = RetrofitUtil.getRetrofitUtil();
        // Creates the cut-out usage log for function 101 on the backend, as the cut-out job would.
        // Code 200 is required, and the server message is shown on failure.
        XResponse<ImageSegmentationBean> log = util.getRetrofitToken(App.BaseUrl).create(IService.class).pictureFunction(util.getTypeToBody(Map.of(
                "pictureFunctionUId", "101", "pictureFunctionLogOriginalAddress", App.BaseUrl + "img/cutout.png"))).blockingFirst();
        assertEquals(log.getMsg(), 200, log.getCode());
        HomeBean home = new HomeBean();
        home.pictureFunctionUId = "101";
        // SecondMattingActivity reads the home entry and the created log from these extras.
        Intent intent = new Intent(app, SecondMattingActivity.class).putExtra("homeBean", home).putExtra("bean", log.getData());
        SecondMattingActivity second = Robolectric.buildActivity(SecondMattingActivity.class, intent).setup().get();
        second.findViewById(R.id.editTv).performClick();
        // Under Robolectric, tapping edit only records the started intent, so the editor is built
        // from that intent by hand.
        Intent edit = shadowOf(second).getNextStartedActivity();
        assertEquals(PictureEditorActivity.class.getName(), edit.getComponent().getClassName());
        editing = Robolectric.buildActivity(PictureEditorActivity.class, edit).setup();
        PictureEditorActivity editor = editing.get();
        LinearLayout canvas = editor.findViewById(R.id.mainLayout);
        // The canvas is added to mainLayout asynchronously once the picture loads, and the tests
        // need it there before they start editing.
        waitFor(() -> canvas.getChildCount() == 1);
        return editor;
    }

    private static List<Integer> types(TuCengAdapter layers) {
        List<Integer> types = new ArrayList<>();
        // Collects each layer's types value in the adapter's current list order.
        for (EditorBean layer : layers.getContentList()) types.add(layer.types);
        return types;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and coordinates vary
        // between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<TextObject> texts(PictureEditorActivity editor) {
        // operateView and its items are private, so the texts are read by reflection through an
        // unchecked cast.
        return (List<TextObject>) field(field(editor, "operateView"), "items");
    }

    private static Bitmap load(String url) throws Exception {
        // Opens the URL directly. The stream is closed even when decoding throws, and decodeStream
        // returns null for data it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        // Scans every pixel, width times height reads, and counts exact ARGB matches.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) n++;
        }
        return n;
    }

    private static void addText(PictureEditorActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.textEt)).setText(text);
        // Sets the words into textEt and confirms with textOk, as a user would.
        editor.findViewById(R.id.textOk).performClick();
    }

    /** The row at this position of the list, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lets the list bind the row, and the wait returns once layout has
        // produced its view holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
