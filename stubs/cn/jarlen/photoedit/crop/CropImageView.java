// Replacement for the photoedit crop view (first cut).
package cn.jarlen.photoedit.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setCropOverlayCornerBitmap(Bitmap corner) {
    }

    public void setGuidelines(int mode) {
    }

    public void setFixedAspectRatio(boolean fixed) {
    }

    public void setAspectRatio(int x, int y) {
    }

    public Bitmap getCroppedImageNew() {
        return bitmap;
    }
}
