// Part of the PhotoEditor replacement: the layer that draws brush strokes, with undo and redo stacks.
package ja.burhanrashid52.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class BrushDrawingView extends View {
    final List<Paint> paints = new ArrayList<>();
    final List<Path> paths = new ArrayList<>();
    final List<Paint> redoPaints = new ArrayList<>();
    final List<Path> redoPaths = new ArrayList<>();
    boolean drawingEnabled;
    int color = Color.BLACK;
    int opacity = 100;
    float size = 25;
    PhotoEditor editor;
    private Path current;
    private float lastX, lastY;

    BrushDrawingView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Always a coloured stroke paint; the library's BrushDrawingView also has an eraser mode that
     * clears pixels, which this one lacks.
     */
    private Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeWidth(size);
        p.setColor(color);
        p.setAlpha(Math.round(opacity * 255 / 100f));
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                current.lineTo(x, y);
                paths.add(current);
                paints.add(newPaint());
                redoPaths.clear();
                redoPaints.clear();
                if (editor != null) {
                    editor.onStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Every move adds a curve segment, while the library's view skips moves
                    // shorter than a small touch tolerance.
                    current.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.lineTo(x, y);
                    current = null;
                    if (editor != null) {
                        editor.onStroke();
                    }
                }
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    boolean undo() {
        if (paths.isEmpty()) {
            return false;
        }
        redoPaths.add(paths.remove(paths.size() - 1));
        redoPaints.add(paints.remove(paints.size() - 1));
        invalidate();
        return true;
    }

    boolean redo() {
        if (redoPaths.isEmpty()) {
            return false;
        }
        paths.add(redoPaths.remove(redoPaths.size() - 1));
        paints.add(redoPaints.remove(redoPaints.size() - 1));
        invalidate();
        return true;
    }

    void clear() {
        paths.clear();
        paints.clear();
        redoPaths.clear();
        redoPaints.clear();
        current = null;
        invalidate();
    }
}
