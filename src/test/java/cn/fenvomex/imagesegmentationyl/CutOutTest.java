/*
 * Robolectric tests, run in native graphics mode so bitmaps hold real pixels, that walk the
 * cut-out flow screen by screen against the local backend. Each step clicks a view, takes the
 * started activity with startNext and waits for asynchronous loads with waitFor. A solid red photo
 * is picked, and red() checks the centre pixel of both the segmentation result and the bytes saved
 * to the gallery. Further tests cover pressing go before any upload, a picked file that is not a
 * picture, and the share and export screens, where the QR image is decoded back with ZXing.
 */
package cn.fenvomex.imagesegmentationyl;

import static cn.fenvomex.imagesegmentationyl.TestSupport.dump;
import static cn.fenvomex.imagesegmentationyl.TestSupport.field;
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
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.ImageCropActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.EmailExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.LinkExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.QRCodeExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.FirstMattingActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.PictureEditorActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.SecondMattingActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.UploadPicturesActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cut-out job: from the home tab's first grid through the intro, the gallery pick, the crop,
 * the OSS upload and the segmentation to the result, its download into the gallery and the usage
 * record; then the rules it rests on (wait for the upload, PNG or JPG share, the export screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {

    @Test
    public void cutOutFromTheHomeTabEndsSavedInTheGalleryAndInTheRecords() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000010");
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera are granted up front so the pick and save paths run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView1);
        // The home grid loads from the backend; waiting for four items and four laid-out children
        // ensures getChildAt(0) is the first item's view.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        grid.getChildAt(0).findViewById(R.id.itemLl).performClick();

        FirstMattingActivity first = startNext(main, FirstMattingActivity.class);
        first.findViewById(R.id.goTv).performClick();
        UploadPicturesActivity upload = startNext(first, UploadPicturesActivity.class);
        upload.findViewById(R.id.uploadRl).performClick();
        // pick answers the gallery request with a 40 by 30 solid red PNG.
        pick(upload, photo("photo.png", Color.RED, 40, 30));
        ImageCropActivity crop = startNext(upload, ImageCropActivity.class);
        // The upload needs the store's credentials, which the screen asked for when it opened.
        waitFor(() -> field(field(upload, "ossPresenter"), "credentialProvider") != null);
        // Saving the crop sends the picture back to the upload screen, whose img view shows it
        // once handled.
        crop.findViewById(R.id.rightSave).performClick();
        waitFor(() -> ((ImageView) upload.findViewById(R.id.img)).getDrawable() != null);
        // "Go" asks to wait until the upload is done, then asks for the segmentation once.
        waitFor(() -> {
            // The toast is cleared each round, so a null toast means this click was accepted
            // rather than answered with the wait message.
            ShadowToast.reset();
            upload.findViewById(R.id.goTv).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        // The accepted click leads to the next screen asynchronously.
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        SecondMattingActivity second = startNext(upload, SecondMattingActivity.class);
        ImageView result = second.findViewById(R.id.img);
        waitFor(() -> result.getDrawable() != null);
        // The centre of the segmentation result must show the picked photo's red.
        assertTrue(red(((BitmapDrawable) result.getDrawable()).getBitmap()));
        second.findViewById(R.id.editTv).performClick();
        Intent edit = shadowOf(second).getNextStartedActivity();
        assertEquals(PictureEditorActivity.class.getName(), edit.getComponent().getClassName());
        ImageSegmentationBean bean = (ImageSegmentationBean) edit.getSerializableExtra("bean");
        // The editor receives the segmentation bean and the same home item that the grid passed
        // along.
        assertEquals("101", ((HomeBean) edit.getSerializableExtra("homeBean")).pictureFunctionUId);

        // The gallery (MediaStore) row that the save inserts first is .../1; its bytes land in `gallery`.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        second.findViewById(R.id.downloadIv).performClick();
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        SavePicturesActivity save = startNext(second, SavePicturesActivity.class);
        // The save screen gets the result's stored address from the bean.
        assertEquals(bean.pictureFunctionLogAddress, save.getIntent().getStringExtra("photoPath"));
        waitFor(() -> ((ImageView) save.findViewById(R.id.img)).getDrawable() != null);
        // Runs main-looper tasks posted up to 500 ms ahead before the gallery bytes are decoded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println(dump(save));
        // The bytes written to the registered stream must decode to a picture whose centre is red.
        assertTrue(red(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())));

        // Back on the result screen opens a confirm dialog, and its OK finishes the screen.
        second.onBackPressed();
        System.out.println(dump(second));
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        assertTrue(second.isFinishing());

        main.findViewById(R.id.recordTv).performClick();
        // The records tab, found by tag tab1, must list exactly this one job.
        View records = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        waitFor(() -> records.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        System.out.println(dump(main));
    }

    @Test
    public void goBeforeTheUploadHasFinishedAsksToWait() throws Exception {
        TestSupport.startBackend();
        // Only the function id is set on the home item, and the screen is built directly without
        // the home tab.
        HomeBean home = new HomeBean();
        home.pictureFunctionUId = "101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPicturesActivity.class).putExtra("homeBean", home);
        ActivityController<UploadPicturesActivity> upload = Robolectric.buildActivity(UploadPicturesActivity.class, intent).setup();
        upload.get().findViewById(R.id.goTv).performClick();
        assertEquals("请稍等", ShadowToast.getTextOfLatestToast());
        assertNull("no segmentation was asked for", ShadowDialog.getLatestDialog());
        // A picked file that is no picture: the crop screen says so and closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        upload.get().findViewById(R.id.uploadRl).performClick();
        // The file name ends in .png but the file holds plain text.
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        Files.writeString(notes.toPath(), "no picture");
        pick(upload.get(), notes);
        ImageCropActivity crop = startNext(upload.get(), ImageCropActivity.class);
        assertTrue(crop.isFinishing());
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());
        upload.destroy();
    }

    @Test
    public void sharingOffersPngOrJpgAndMoreOpensTheExportScreens() throws Exception {
        TestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // An address the store doesn't hold: PNG shares the loaded picture and so fails to load it,
        // JPG hands the address itself to the share stand-in, which has no client.
        String url = app.getString(R.string.oss_img_url) + "/missing.png";
        Intent intent = new Intent(app, SavePicturesActivity.class).putExtra("photoPath", url);
        SavePicturesActivity save = Robolectric.buildActivity(SavePicturesActivity.class, intent).setup().get();
        save.findViewById(R.id.wxIv).performClick();
        // Choosing PNG closes the format dialog before the picture loads; the failed load then
        // toasts.
        ShadowDialog.getLatestDialog().findViewById(R.id.pngTv).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "图片加载失败".equals(ShadowToast.getTextOfLatestToast()));
        save.findViewById(R.id.pyqIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jpgTv).performClick();
        // The JPG path toasts its share error at once, so no waitFor is needed.
        assertEquals("分享失败:WEIXIN_CIRCLE client not installed", ShadowToast.getTextOfLatestToast());

        save.findViewById(R.id.moreIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qrcodeRl).performClick();
        QRCodeExportActivity qr = startNext(save, QRCodeExportActivity.class);
        // Reads the QR bitmap's pixels and decodes them with ZXing to check that they encode
        // exactly the shared address.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrCodeIv)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        save.findViewById(R.id.moreIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linkRl).performClick();
        LinkExportActivity link = startNext(save, LinkExportActivity.class);
        assertEquals(url, ((TextView) link.findViewById(R.id.urlTv)).getText().toString());
        // OK copies the address, which is checked as the first item of the primary clip.
        link.findViewById(R.id.okTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The more dialog is opened again for each export option.
        save.findViewById(R.id.moreIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.emailRl).performClick();
        EmailExportActivity email = startNext(save, EmailExportActivity.class);
        assertEquals(url, ((TextView) email.findViewById(R.id.urlTv)).getText().toString());
    }

    /** Whether the picture's centre shows the picked photo's red. */
    private static boolean red(Bitmap bitmap) {
        // Samples the centre pixel: for a 40 by 30 bitmap, that is pixel (20, 15).
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Near-pure red passes: red above 230, green and blue below 25.
        return Color.red(c) > 230 && Color.green(c) < 25 && Color.blue(c) < 25;
    }
}
