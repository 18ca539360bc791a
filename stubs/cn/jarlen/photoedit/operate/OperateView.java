// Replacement for the photoedit module's OperateView: draws a bitmap with text objects on it that
// can be selected (tapped), moved (dragged), deleted by id or one by one, and cleared.
package cn.jarlen.photoedit.operate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OperateView extends View {
    private final Bitmap bitmap;
    private final List<TextObject> items = new ArrayList<>();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean multiAdd;
    private MyListener listener;
    private TextObject touched;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public OperateView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    int bitmapWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    int bitmapHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public void setMultiAdd(boolean multiAdd) {
        this.multiAdd = multiAdd;
    }

    /** Adds the item on top; unless multiAdd is set it replaces the items there were. */
    public void addItem(TextObject item) {
        if (!multiAdd) {
            items.clear();
        }
        for (TextObject t : items) {
            t.selected = false;
        }
        item.view = this;
        item.selected = true;
        items.add(item);
        invalidate();
    }

    public void setOnListener(MyListener listener) {
        this.listener = listener;
    }

    public void setSelectedCancal() {
        for (TextObject t : items) {
            t.selected = false;
        }
        invalidate();
    }

    public void deleteIds(int ids) {
        for (Iterator<TextObject> it = items.iterator(); it.hasNext(); ) {
            if (it.next().getIds() == ids) {
                it.remove();
            }
        }
        invalidate();
    }

    /** Removes the most recently added item. */
    public void deleteView() {
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
            invalidate();
        }
    }

    public void clearAll() {
        items.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (TextObject t : items) {
            t.draw(canvas, frame);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = null;
                for (int i = items.size() - 1; i >= 0 && touched == null; i--) {
                    if (items.get(i).getBounds().contains(x, y)) {
                        touched = items.get(i);
                    }
                }
                for (TextObject t : items) {
                    t.selected = t == touched;
                }
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (moved) {
                        touched.x += x - lastX;
                        touched.y += y - lastY;
                        invalidate();
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (touched != null && !moved && listener != null) {
                    listener.onClick(touched);
                }
                touched = null;
                return true;
            default:
                return true;
        }
    }

    public interface MyListener {
        void onClick(TextObject textObject);
    }
}
