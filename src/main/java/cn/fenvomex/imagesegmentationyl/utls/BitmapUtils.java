package cn.fenvomex.imagesegmentationyl.utls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Captures views, saves bitmaps (gallery or app files) and loads them.
 */
public class BitmapUtils {

    /** What the view shows, as a bitmap. */
    public static Bitmap getView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves to the gallery. */
    public static void Cupture(Bitmap bitmap, Context context) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                FileUtil.getRandomFileName(), null);
    }

    /** Saves as a PNG file of the app, for upload. */
    public static File CuptureImg(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), FileUtil.getRandomFileName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Saves as a black-and-white mask: black stays black, whatever is painted turns white. */
    public static File CuptureImgNoResume(Bitmap bitmap, Context context) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) pixels[i] = (pixels[i] & 0xFFFFFF) == 0 ? Color.BLACK : Color.WHITE;
        return CuptureImg(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888), context);
    }

    /** A local file or an http(s) address; call it off the main thread. */
    public static Bitmap getBitmap(String path, Context context) {
        if (path == null || !path.startsWith("http")) return getBitmap(path);
        try (InputStream in = new URL(path).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A local file; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
