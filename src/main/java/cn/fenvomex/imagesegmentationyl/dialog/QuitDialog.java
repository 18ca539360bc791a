package cn.fenvomex.imagesegmentationyl.dialog;

import android.content.Context;

/**
 * The confirm dialog of the account cancellation.
 */
public class QuitDialog extends DoubleDialog {
    public QuitDialog(Context context, String msg) {
        super(context, msg);
    }

    public interface OnClickListening extends DoubleDialog.OnClickListening {
    }
}
