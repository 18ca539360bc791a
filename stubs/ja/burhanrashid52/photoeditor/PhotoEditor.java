// Replacement for PhotoEditor's PhotoEditor: brush drawing over a PhotoEditorView, undo/redo,
// clearing, and saving what the view shows as a bitmap.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class PhotoEditor {
    private final PhotoEditorView parentView;
    private final BrushDrawingView brush;
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        brush = parentView.brush;
        brush.editor = this;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean enabled) {
        brush.drawingEnabled = enabled;
    }

    public void setBrushColor(int color) {
        brush.color = color;
    }

    /** Opacity in percent, 0 to 100. */
    public void setOpacity(int opacity) {
        // Clamped to 0 to 100 here; the library scales the percent to 0 to 255 without clamping
        // it.
        brush.opacity = Math.max(0, Math.min(100, opacity));
    }

    public void setBrushSize(float size) {
        brush.size = size;
    }

    public boolean undo() {
        boolean done = brush.undo();
        if (done && listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, brush.paths.size());
        }
        return done;
    }

    public boolean redo() {
        boolean done = brush.redo();
        if (done && listener != null) {
            listener.onAddViewListener(ViewType.BRUSH_DRAWING, brush.paths.size());
        }
        return done;
    }

    public void clearAllViews() {
        // Clears only the brush layer; the library's clearAllViews also removes added text, emoji
        // and image views.
        brush.clear();
    }

    /** Draws the source, the background layer and the strokes, at the size the image is shown. */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        try {
            int w = brush.getWidth(), h = brush.getHeight();
            if (w <= 0 || h <= 0) {
                onSaveBitmap.onFailure(new IllegalStateException("nothing to save"));
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            parentView.getSource().draw(canvas);
            parentView.getBgView().draw(canvas);
            brush.draw(canvas);
            onSaveBitmap.onBitmapReady(bitmap);
        } catch (RuntimeException e) {
            onSaveBitmap.onFailure(e);
        }
    }

    void onStart() {
        if (listener != null) {
            listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    void onStroke() {
        if (listener != null) {
            listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
            listener.onAddViewListener(ViewType.BRUSH_DRAWING, brush.paths.size());
        }
    }

    public static class Builder {
        private final PhotoEditorView parentView;
        /**
         * Kept but never read here; in the library it lets added text be pinch-scaled.
         */
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
