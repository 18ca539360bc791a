package cn.fenvomex.imagesegmentationyl.dialog;

import android.content.Context;

/**
 * The waiting dialog while a picture is processed.
 */
public class LoadingPicDialog extends LoadingDialog {
    public LoadingPicDialog(Context context) {
        super(context);
        setContent("图片处理中...");
    }
}
