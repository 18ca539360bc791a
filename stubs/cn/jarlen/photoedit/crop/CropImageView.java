// Replacement for the photoedit module's crop view: shows a bitmap with a crop window (dimmed
// overlay, corner handles, guidelines) that moves and resizes freely or at a fixed aspect ratio,
// and returns the cropped bitmap.
package cn.jarlen.photoedit.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    /** Guidelines: 0 never, 1 while touching, 2 always. */
    private int guidelines = 1;
    private boolean fixed;
    private int ratioX = 1, ratioY = 1;
    private Bitmap bitmap, corner;
    /** The crop window in bitmap pixels. */
    private final RectF crop = new RectF();
    private final RectF shown = new RectF();
    private final Paint dim = new Paint(), line = new Paint(Paint.ANTI_ALIAS_FLAG), guide = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Dragged corner: 0 top left, 1 top right, 2 bottom left, 3 bottom right, 4 move, -1 none. */
    private int handle = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dim.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        guide.setColor(0x88FFFFFF);
        guide.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        resetCrop();
    }

    public void setCropOverlayCornerBitmap(Bitmap corner) {
        this.corner = corner;
        invalidate();
    }

    public void setGuidelines(int mode) {
        guidelines = mode;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        resetCrop();
    }

    public void setAspectRatio(int x, int y) {
        if (x > 0 && y > 0) {
            ratioX = x;
            ratioY = y;
        }
        resetCrop();
    }

    /** The part of the bitmap inside the crop window, or null without a bitmap. */
    public Bitmap getCroppedImageNew() {
        if (bitmap == null) {
            return null;
        }
        int l = Math.max(0, Math.round(crop.left)), t = Math.max(0, Math.round(crop.top));
        int w = Math.min(bitmap.getWidth() - l, Math.round(crop.width()));
        int h = Math.min(bitmap.getHeight() - t, Math.round(crop.height()));
        return w > 0 && h > 0 ? Bitmap.createBitmap(bitmap, l, t, w, h) : null;
    }

    /** Whole image when free; else the largest window of the ratio, centred. */
    private void resetCrop() {
        if (bitmap != null) {
            float bw = bitmap.getWidth(), bh = bitmap.getHeight();
            float w = bw, h = bh;
            if (fixed) {
                float r = ratioY / (float) ratioX;
                h = w * r;
                if (h > bh) {
                    h = bh;
                    w = h / r;
                }
            }
            crop.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
        }
        invalidate();
    }

    /** Bitmap pixels per view pixel; also sets where the bitmap is shown. */
    private float scale() {
        float s = Math.max(bitmap.getWidth() / (float) Math.max(1, getWidth()), bitmap.getHeight() / (float) Math.max(1, getHeight()));
        float w = bitmap.getWidth() / s, h = bitmap.getHeight() / s;
        shown.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float s = scale();
        canvas.drawBitmap(bitmap, null, shown, null);
        float l = shown.left + crop.left / s, t = shown.top + crop.top / s;
        float r = shown.left + crop.right / s, b = shown.top + crop.bottom / s;
        canvas.drawRect(shown.left, shown.top, shown.right, t, dim);
        canvas.drawRect(shown.left, b, shown.right, shown.bottom, dim);
        canvas.drawRect(shown.left, t, l, b, dim);
        canvas.drawRect(r, t, shown.right, b, dim);
        canvas.drawRect(l, t, r, b, line);
        if (guidelines == 2 || guidelines == 1 && handle >= 0) {
            for (int i = 1; i < 3; i++) {
                float x = l + (r - l) * i / 3, y = t + (b - t) * i / 3;
                canvas.drawLine(x, t, x, b, guide);
                canvas.drawLine(l, y, r, y, guide);
            }
        }
        float[][] corners = {{l, t}, {r, t}, {l, b}, {r, b}};
        for (float[] c : corners) {
            if (corner != null) {
                canvas.drawBitmap(corner, c[0] - corner.getWidth() / 2f, c[1] - corner.getHeight() / 2f, null);
            } else {
                canvas.drawCircle(c[0], c[1], 6 * density, line);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - shown.left) * s, y = (event.getY() - shown.top) * s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * density * s;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                handle = crop.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < reach) {
                        handle = i;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handle == 4) {
                    float dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, x - lastX));
                    float dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, y - lastY));
                    crop.offset(dx, dy);
                } else if (handle >= 0) {
                    drag(x, y, 40 * density * s);
                }
                break;
            default:
                handle = -1;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying, within the bitmap. */
    private void drag(float x, float y, float min) {
        boolean left = handle == 0 || handle == 2, top = handle == 0 || handle == 1;
        float ax = left ? crop.right : crop.left, ay = top ? crop.bottom : crop.top;
        float maxW = left ? ax : bitmap.getWidth() - ax, maxH = top ? ay : bitmap.getHeight() - ay;
        float w = Math.max(Math.min(left ? ax - x : x - ax, maxW), Math.min(min, maxW));
        float h = Math.max(Math.min(top ? ay - y : y - ay, maxH), Math.min(min, maxH));
        if (fixed) {
            float r = ratioY / (float) ratioX;
            w = Math.min(Math.max(w, h / r), Math.min(maxW, maxH / r));
            h = w * r;
        }
        crop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
