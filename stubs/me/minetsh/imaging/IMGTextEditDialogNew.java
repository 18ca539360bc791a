// Replacement for the imaging module's IMGTextEditDialogNew: a dialog that edits a text and hands it
// back, with its colour, font, stroke, shadow, style and id, to the Callback.
package me.minetsh.imaging;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import me.minetsh.imaging.core.IMGText;

/**
 * Builds an edit box and OK button in code; OK passes a non-empty text to the Callback, then
 * always dismisses.
 */
public class IMGTextEditDialogNew extends Dialog {
    private final EditText editText;
    private IMGText text;
    private Callback mCallback;

    public IMGTextEditDialogNew(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setId(android.R.id.edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(getContext());
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> onDone());
        root.addView(ok);
        setContentView(root);
    }

    public void setText(IMGText text) {
        this.text = text;
        editText.setText(text == null ? "" : text.getText());
        editText.setSelection(editText.length());
    }

    public void setmCallback(Callback callback) {
        mCallback = callback;
    }

    private void onDone() {
        String s = editText.getText().toString();
        if (!TextUtils.isEmpty(s) && mCallback != null) {
            IMGText t = text;
            // Without a prior text, defaults are white, empty font, stroke and shadow, style "1"
            // and id 0.
            mCallback.onText(t == null ? new IMGText(s, android.graphics.Color.WHITE, "", "", "", "1", 0)
                    : new IMGText(s, t.getColor(), t.typeface, t.miaobiancolor, t.yinyingcolor, t.zitiType, t.ids));
        }
        dismiss();
    }

    public interface Callback {
        void onText(IMGText text);
    }
}
