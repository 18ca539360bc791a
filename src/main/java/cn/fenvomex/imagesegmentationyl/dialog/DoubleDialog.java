/*
 * Shows a message with OK and cancel buttons. Every click closes the dialog first, and only OK
 * then reaches the listener, if one is set.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.fenvomex.imagesegmentationyl.R;

/**
 * Confirm dialog: OK calls the listener and closes, cancel only closes.
 */
public class DoubleDialog extends Dialog implements View.OnClickListener {
    private final String msg;

    public DoubleDialog(Context context, String msg) {
        super(context, R.style.dialog_center);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double);
        TextView msgTv = findViewById(R.id.msgTv);
        // msg goes straight to setText; a null msg shows empty text.
        msgTv.setText(msg);
        findViewById(R.id.cancelTv).setOnClickListener(this);
        findViewById(R.id.okTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Runs for both buttons, so cancel needs no branch of its own.
        dismiss();
        if (view.getId() == R.id.okTv && onClickListening != null) onClickListening.onOk();
    }

    /**
     * Public and null until set; with no listener, OK just closes the dialog.
     */
    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
