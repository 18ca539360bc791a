/*
 * One shared static bitmap slot plus request codes for sticker and crop results.
 */
package cn.fenvomex.imagesegmentationyl;

import android.graphics.Bitmap;

public class Constants {
    public static Bitmap bitmap;

    // 贴纸
    public final static int RequestCode_Sticker = 10000;

    // 裁剪
    public final static int RequestCode_Croper = 10001;
}
