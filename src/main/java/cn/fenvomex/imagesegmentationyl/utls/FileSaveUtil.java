package cn.fenvomex.imagesegmentationyl.utls;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileSaveUtil {
    /**
     * Downloads the image (call it off the main thread) into the app's pictures and adds it to
     * the gallery; null when the download fails.
     */
    public static File savePhotoToGallery(Context context, String imageUrl) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), FileUtil.getRandomFileName() + ".png");
        try (InputStream in = new URL(imageUrl).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
