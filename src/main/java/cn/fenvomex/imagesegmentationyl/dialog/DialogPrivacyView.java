/*
 * Shows a consent dialog that cannot be cancelled and steps through up to three layouts on
 * refusal. Each step swaps the content view and rewires the same four ids. Agreeing from any step
 * stores the flag, closes the dialog and calls onClick. Refusing on the last step closes it and
 * calls onClickExit.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.ui.my.PrivacyPolicyActivity;
import cn.fenvomex.imagesegmentationyl.utls.SharedPreferencesUtils;

/**
 * Consent to the user agreement and the privacy policy. Agreeing stores "yinsidoushu" = 3; each
 * refusal leads to the next, firmer step, and the last one exits.
 */
public class DialogPrivacyView extends Dialog {
    /**
     * Order matters: index 0 shows first, and the last index is where a refusal ends the dialog.
     */
    private static final int[] STEPS = {R.layout.privacy_layout, R.layout.privacy_first_layout, R.layout.privacy_second_layout};
    private final Activity activity;
    private OnYListening onYListening;

    private DialogPrivacyView(Activity activity) {
        super(activity, R.style.dialog_center);
        this.activity = activity;
        // Without this, back would close the dialog with neither callback called.
        setCancelable(false);
    }

    public static DialogPrivacyView createDialogNew(Activity activity) {
        return new DialogPrivacyView(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStep(0);
    }

    private void showStep(int step) {
        // Each layout must contain yonghu, yingsi, agreeTv and refuseTv; otherwise findViewById
        // returns null and setting the listener throws.
        setContentView(STEPS[step]);
        findViewById(R.id.yonghu).setOnClickListener(v -> openPolicy(0));
        findViewById(R.id.yingsi).setOnClickListener(v -> openPolicy(1));
        findViewById(R.id.agreeTv).setOnClickListener(v -> {
            SharedPreferencesUtils.setParam(activity, "yinsidoushu", 3);
            dismiss();
            if (onYListening != null) onYListening.onClick();
        });
        findViewById(R.id.refuseTv).setOnClickListener(v -> {
            // With three steps, refusing at 0 shows 1, refusing at 1 shows 2, and refusing at 2
            // exits.
            if (step + 1 < STEPS.length) {
                showStep(step + 1);
            } else {
                dismiss();
                if (onYListening != null) onYListening.onClickExit();
            }
        });
    }

    private void openPolicy(int position) {
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public void setOnYListening(OnYListening onYListening) {
        this.onYListening = onYListening;
    }

    public interface OnYListening {
        void onClick();

        void onClickExit();
    }
}
