/*
 * Thin Glide wrappers that load an address or a drawable resource into an ImageView, bound to the
 * given context's lifecycle.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoad {
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide decodes off the main thread and sets the image when it is ready, so this returns
        // at once.
        Glide.with(context).load(url).into(imageView);
    }

    /** res shows while loading and when there is no image. */
    public static void loadImage(Context context, String url, ImageView imageView, int res) {
        Glide.with(context).load(url).placeholder(res).error(res).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
