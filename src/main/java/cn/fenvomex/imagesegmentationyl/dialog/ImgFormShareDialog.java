/*
 * Bottom sheet offering PNG and JPG. The constructor pins the window to the bottom at full width
 * and onCreate wires three buttons. A format tap reports a type code without closing the dialog.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.fenvomex.imagesegmentationyl.R;

/**
 * Bottom sheet to pick the format of a shared picture: onOk(1) PNG, onOk(2) JPG. The caller
 * closes it.
 */
public class ImgFormShareDialog extends Dialog implements View.OnClickListener {

    public ImgFormShareDialog(Context context) {
        super(context, R.style.dialog_center);
        Window window = this.getWindow();
        // Zeroing the decor padding lets MATCH_PARENT reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img_form_share);
        findViewById(R.id.pngTv).setOnClickListener(this);
        findViewById(R.id.jpgTv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancelTv) {
            dismiss();
        } else if (onClickListening != null) {
            // Any id other than cancel and png maps to 2, so only jpgTv, pngTv and cancelTv should
            // reach this method; pngTv gives 1 and jpgTv gives 2.
            onClickListening.onOk(view.getId() == R.id.pngTv ? 1 : 2);
        }
    }

    /**
     * With no listener, format taps do nothing and only cancel closes the dialog.
     */
    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk(int type);
    }
}
