// Part of the GalleryFinal replacement: starts the platform's image pick, copies a content: result
// into the app cache and reports the file path to GalleryFinal's callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class GalleryPickActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (pick.resolveActivity(getPackageManager()) == null) {
                pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            }
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.callback;
        GalleryFinal.callback = null;
        finish();
        if (callback == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                path = toFile(data.getData());
            } catch (Exception e) {
                callback.onHanlderFailure(GalleryFinal.requestCode, String.valueOf(e));
                return;
            }
        }
        if (path == null) {
            callback.onHanlderFailure(GalleryFinal.requestCode, "no image picked");
        } else {
            callback.onHanlderSuccess(GalleryFinal.requestCode, Collections.singletonList(new PhotoInfo(path)));
        }
    }

    private String toFile(Uri uri) throws Exception {
        String path;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            path = uri.getPath();
        } else {
            File dir = new File(getCacheDir(), "galleryfinal");
            dir.mkdirs();
            File file = new File(dir, "pick_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            path = file.getAbsolutePath();
        }
        FunctionConfig config = GalleryFinal.functionConfig;
        // The square crop keeps the centre square with no user step, unlike GalleryFinal, whose
        // crop option opens its own crop screen.
        return config != null && config.cropSquare ? cropSquare(path) : path;
    }

    private String cropSquare(String path) throws Exception {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return path;
        }
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        File file = new File(getCacheDir(), "galleryfinal/crop_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }
}
