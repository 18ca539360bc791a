/*
 * Converts between dp and pixels using the screen density, and makes the status bar transparent
 * with the window content drawn beneath it.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 10dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Content under a transparent status bar with light icons. */
    public static void statusBarHide(Activity activity) {
        statusBar(activity, 0);
    }

    /** Content under a transparent status bar with dark icons. */
    public static void statusBarHideWhite(Activity activity) {
        statusBar(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void statusBar(Activity activity, int flags) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar-background drawing enabled, which
        // setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the bar; flags only adds
        // the icon style.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
    }
}
