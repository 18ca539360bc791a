/*
 * Drives sky replacement end to end under Robolectric with native graphics, so decoded images
 * carry real pixels that the tests read back. Each test resets the backend and logs in. It then
 * moves between screens by clicking views and building the activity each click started, through
 * startNext. Answers arrive on background threads, so every check that depends on one goes through
 * waitFor, which idles the main looper until it holds. pixel samples pictures to prove which photo
 * or sky ended up where, and tile returns the image view of the first row in the sky list.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.ui.MainActivity;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.ImageCropActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SvaeSkyPicActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.FirstMattingActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.SkyEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.UploadPicturesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sky replacement: from the home tab's sky function through the pick, crop and upload of the photo
 * to the sky editor, previews of a listed sky and of the user's own, the before/after screen, the
 * full-size result and the download; then "go" without a preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyReplaceTest {

    @Test
    public void skyReplacementFromTheHomeTabPreviewsTwoSkiesAndDownloadsTheLast() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000012");
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted before MainActivity starts, ahead of the
        // upload and sky-add clicks later in the test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView1);
        // Both counts must reach four: the adapter can report its items before the rows are laid
        // out, and getChildAt(1) below needs the second row to exist.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        grid.getChildAt(1).findViewById(R.id.itemLl).performClick();

        FirstMattingActivity first = startNext(main, FirstMattingActivity.class);
        System.out.println(dump(first));
        first.findViewById(R.id.goTv).performClick();
        UploadPicturesActivity upload = startNext(first, UploadPicturesActivity.class);
        // "Go" before the photo is uploaded asks to wait.
        upload.findViewById(R.id.goTv).performClick();
        assertEquals("请稍等", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves any intent queued; null shows that the early click
        // started nothing.
        assertNull(shadowOf(upload).peekNextStartedActivity());
        upload.findViewById(R.id.uploadRl).performClick();
        // The upload click fetches credentials asynchronously. The pick must wait until the
        // presenter's credentialProvider is set, which field reads by reflection.
        waitFor(() -> field(field(upload, "ossPresenter"), "credentialProvider") != null);
        // A solid red 40x30 PNG; red is what the preview checks below expect where the sky does
        // not reach.
        pick(upload, photo("photo.png", Color.RED, 40, 30));
        ImageCropActivity crop = startNext(upload, ImageCropActivity.class);
        crop.findViewById(R.id.rightSave).performClick();
        // imgPath starts empty and turns non-empty only once the cropped photo is uploaded; go
        // needs it to open the sky editor.
        waitFor(() -> !"".equals(field(upload, "imgPath")));
        upload.findViewById(R.id.goTv).performClick();

        SkyEditActivity sky = startNext(upload, SkyEditActivity.class);
        RecyclerView skies = sky.findViewById(R.id.recyclerView);
        ImageView preview = sky.findViewById(R.id.img2);
        // The last condition matters too, because the first tile's thumbnail loads after its row
        // appears.
        waitFor(() -> skies.getAdapter().getItemCount() == 4 && skies.getChildCount() > 0 && tile(skies).getDrawable() != null);
        // Samples the listed thumbnail at half its height (part 2), so the preview can later be
        // matched against that exact colour.
        int listed = pixel(tile(skies).getDrawable(), 2);
        tile(skies).performClick();
        // The preview is the photo with the chosen sky over its top half.
        waitFor(() -> pixel(preview.getDrawable(), 4) == listed);
        // With part 4/3 the sample sits three quarters down; for a height of 30 that is row (int)
        // 22.5 = 22, where the photo's own red must remain.
        assertEquals(Color.RED, pixel(preview.getDrawable(), 4 / 3f));

        // The user's own sky: picked, uploaded and put first in the list.
        sky.findViewById(R.id.skyAdd).performClick();
        // The same credential wait as for the photo, now on the sky editor's presenter.
        waitFor(() -> field(field(sky, "ossPresenter"), "credentialProvider") != null);
        pick(sky, photo("sky.png", Color.BLUE, 40, 30));
        // The count rising from 4 to 5 and the first tile turning blue show that the uploaded sky
        // sits at position 0, which is the row tile reads.
        waitFor(() -> skies.getAdapter().getItemCount() == 5 && skies.getChildCount() > 0 && pixel(tile(skies).getDrawable(), 2) == Color.BLUE);
        tile(skies).performClick();
        waitFor(() -> pixel(preview.getDrawable(), 4) == Color.BLUE);
        System.out.println(dump(sky));
        sky.findViewById(R.id.goTv).performClick();
        // Go does not start the result screen at once, so the test waits for a queued intent
        // before building it.
        waitFor(() -> shadowOf(sky).peekNextStartedActivity() != null);

        SvaeSkyPicActivity result = startNext(sky, SvaeSkyPicActivity.class);
        // Kept as Object because only its private left and right drawables are inspected, through
        // field.
        Object before = result.findViewById(R.id.bifacialView);
        // right is awaited because it is filled after the view exists; left is checked alongside
        // it.
        waitFor(() -> field(before, "right") != null);
        // left holds the original red photo and right the result with the blue sky, both sampled
        // at a quarter of their height.
        assertEquals(Color.RED, pixel((Drawable) field(before, "left"), 4));
        assertEquals(Color.BLUE, pixel((Drawable) field(before, "right"), 4));
        result.findViewById(R.id.chakanTv).performClick();
        // The full-size view opens as a dialog, not an activity, so it is taken from ShadowDialog.
        Dialog full = ShadowDialog.getLatestDialog();
        ImageView fullImg = full.findViewById(R.id.imgIv);
        waitFor(() -> fullImg.getDrawable() != null);
        assertEquals(Color.BLUE, pixel(fullImg.getDrawable(), 4));
        fullImg.performClick();
        // Tapping the full-size image dismisses its dialog.
        assertFalse(full.isShowing());
        System.out.println(dump(result));
        result.findViewById(R.id.downloadTv).performClick();
        // Download finishes the result screen while starting the save screen.
        assertTrue(result.isFinishing());
        SavePicturesActivity save = startNext(result, SavePicturesActivity.class);
        // The save screen receives the result's rightPath extra as its photoPath.
        assertEquals(result.getIntent().getStringExtra("rightPath"), save.getIntent().getStringExtra("photoPath"));
    }

    @Test
    public void goIsRefusedUntilASkyHasBeenPreviewed() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000012");
        Application app = RuntimeEnvironment.getApplication();
        // A photo address the backend can't read: the preview fails with its message.
        Intent intent = new Intent(app, SkyEditActivity.class).putExtra("pictureFunctionUId", "102")
                .putExtra("photoPath", app.getString(R.string.oss_img_url) + "/missing.png");
        // Built directly with a function id and photo path, which skips the whole upload flow.
        SkyEditActivity sky = Robolectric.buildActivity(SkyEditActivity.class, intent).setup().get();
        sky.findViewById(R.id.goTv).performClick();
        // With no sky previewed yet, go is refused with a toast and opens nothing.
        assertEquals("请选择模块", ShadowToast.getTextOfLatestToast());
        RecyclerView skies = sky.findViewById(R.id.recyclerView);
        // Only a laid-out row is needed here, since the tile's thumbnail is never sampled.
        waitFor(() -> skies.getChildCount() > 0);
        tile(skies).performClick();
        // The preview request fails for the unreadable address and the app shows the failure
        // message as a toast.
        waitFor(() -> "图片地址无效".equals(ShadowToast.getTextOfLatestToast()));
        sky.findViewById(R.id.goTv).performClick();
        // A failed preview does not count as a chosen sky, so go is still refused.
        assertEquals("请选择模块", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes any queued intent; null confirms that none of the clicks
        // started a screen.
        assertNull(shadowOf(sky).getNextStartedActivity());
    }

    private static ImageView tile(RecyclerView skies) {
        // The first child row, that is the sky at the top of the list as laid out.
        return skies.getChildAt(0).findViewById(R.id.icon);
    }

    /** The colour in the middle of the picture's width, at its height divided by `part` (0 while none shows). */
    private static int pixel(Drawable drawable, float part) {
        if (drawable == null) return 0;
        // Assumes a BitmapDrawable; any other drawable type fails this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // OR-ing in 0xff000000 forces full alpha, so the result compares equal to opaque constants
        // such as Color.RED. For example, part 4 on a 30-high bitmap reads row (int) 7.5 = 7.
        return bitmap.getPixel(bitmap.getWidth() / 2, (int) (bitmap.getHeight() / part)) | 0xff000000;
    }
}
