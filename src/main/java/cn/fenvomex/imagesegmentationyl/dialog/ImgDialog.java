/*
 * Shows a full-screen image loaded through ImageLoad, from the given url or, when url is null,
 * from a bundled mipmap. Tapping the image closes the dialog.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

/**
 * Full-screen picture, closed by a tap. Without an address it shows the bundled picture that
 * ImgActivity shows.
 */
public class ImgDialog extends Dialog {
    private final Context context;
    private final String url;

    public ImgDialog(Context context) {
        // Passes null so onCreate takes the bundled image.
        this(context, null);
    }

    public ImgDialog(Context context, String url) {
        // The platform's full-screen black theme without a title bar lets the image fill the
        // display.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        ImageView imgIv = findViewById(R.id.imgIv);
        if (url == null) ImageLoad.loadImage(context, R.mipmap.generalcutout_img, imgIv);
        else ImageLoad.loadImage(context, url, imgIv);
        imgIv.setOnClickListener(v -> dismiss());
    }
}
