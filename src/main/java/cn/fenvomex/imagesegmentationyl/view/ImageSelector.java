package cn.fenvomex.imagesegmentationyl.view;

import android.app.Activity;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Sets up the gallery picker for one image: as picked, or cut to a square for avatars and custom
 * images. getFunctionConfig() is then passed to GalleryFinal.openGallerySingle.
 */
public class ImageSelector {
    private FunctionConfig functionConfig;

    public void initConfigSelcet(Activity activity) {
        init(activity, false);
    }

    public void initConfigSelcetNoCrop(Activity activity) {
        init(activity, false);
    }

    public void initConfigSelcetHead1(Activity activity) {
        init(activity, true);
    }

    private void init(Activity activity, boolean cropSquare) {
        functionConfig = new FunctionConfig.Builder().setCropSquare(cropSquare).build();
        GalleryFinal.init(new CoreConfig.Builder(activity, functionConfig).build());
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }
}
