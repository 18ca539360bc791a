// Replacement for PhotoEditor's PhotoEditorView: the source image, a background layer over it
// (getBgView) and the brush layer on top, all on the bounds of the shown image.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    private final View bgView;
    final BrushDrawingView brush;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only RelativeLayout; the library's PhotoEditorView also reads its photo_src
     * attribute as the source image.
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setId(View.generateViewId());
        source.setAdjustViewBounds(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(source, lp);
        bgView = new View(context);
        addView(bgView, overSource());
        brush = new BrushDrawingView(context);
        addView(brush, overSource());
    }

    private LayoutParams overSource() {
        LayoutParams lp = new LayoutParams(0, 0);
        lp.addRule(ALIGN_LEFT, source.getId());
        lp.addRule(ALIGN_TOP, source.getId());
        lp.addRule(ALIGN_RIGHT, source.getId());
        lp.addRule(ALIGN_BOTTOM, source.getId());
        return lp;
    }

    public ImageView getSource() {
        return source;
    }

    public View getBgView() {
        return bgView;
    }
}
