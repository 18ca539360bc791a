// Replacement for BifacialView: a before/after view; the left drawable shows left of a divider
// that the user drags, the right drawable right of it.
package com.ebr163.bifacialview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BifacialView extends View {
    private Drawable left, right;
    private float divider = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BifacialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setDrawableLeft(Drawable drawable) {
        left = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        right = drawable;
        invalidate();
    }

    private float dividerX() {
        return divider < 0 ? getWidth() / 2f : divider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float x = dividerX();
        drawPart(canvas, left, 0, x, w, h);
        drawPart(canvas, right, x, w, w, h);
        canvas.drawLine(x, 0, x, h, linePaint);
    }

    private void drawPart(Canvas canvas, Drawable d, float from, float to, int w, int h) {
        if (d == null) {
            return;
        }
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        float scale = dw > 0 && dh > 0 ? Math.min(w / (float) dw, h / (float) dh) : 1;
        int sw = dw > 0 ? Math.round(dw * scale) : w, sh = dh > 0 ? Math.round(dh * scale) : h;
        int l = (w - sw) / 2, t = (h - sh) / 2;
        d.setBounds(l, t, l + sw, t + sh);
        canvas.save();
        canvas.clipRect(from, 0, to, h);
        d.draw(canvas);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                divider = Math.max(0, Math.min(getWidth(), event.getX()));
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
