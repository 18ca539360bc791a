// Replacement for the photoedit module's OperateUtils: makes TextObjects placed on an OperateView.
package cn.jarlen.photoedit.operate;

import android.app.Activity;
import android.util.TypedValue;

public class OperateUtils {
    private final Activity activity;

    public OperateUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * A text object centred at (x, y) from the corner that quadrant names (1 top left, 2 top
     * right, 3 bottom left, 4 bottom right); any other quadrant centres it on the view.
     */
    public TextObject getTextObject(String text, OperateView view, int quadrant, int x, int y) {
        if (view == null) {
            return null;
        }
        int w = view.getWidth() > 0 ? view.getWidth() : view.bitmapWidth();
        int h = view.getHeight() > 0 ? view.getHeight() : view.bitmapHeight();
        float cx, cy;
        switch (quadrant) {
            case 1: cx = x; cy = y; break;
            case 2: cx = w - x; cy = y; break;
            case 3: cx = x; cy = h - y; break;
            case 4: cx = w - x; cy = h - y; break;
            default: cx = w / 2f; cy = h / 2f; break;
        }
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
        return new TextObject(text, cx, cy, size);
    }
}
