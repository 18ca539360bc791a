// Stand-in for the imaging module's IMGView: the picture editor's canvas view, which its screen
// only inflates; it shows an image like an ImageView.
package me.minetsh.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IMGView extends ImageView {
    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
