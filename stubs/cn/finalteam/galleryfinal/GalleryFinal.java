// Replacement for GalleryFinal: picks one image through the platform's pick intent (GalleryPickActivity)
// and hands its file path to the callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    private static CoreConfig coreConfig;
    static FunctionConfig functionConfig;
    static OnHanlderResultCallback callback;
    static int requestCode;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, "GalleryFinal.init was not called");
            }
            return;
        }
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        // Only cropSquare exists in this FunctionConfig; GalleryFinal's other options, such as
        // camera, editing and rotation, are absent here.
        functionConfig = config != null ? config : coreConfig.functionConfig;
        Intent intent = new Intent(coreConfig.context, GalleryPickActivity.class);
        if (!(coreConfig.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        coreConfig.context.startActivity(intent);
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
