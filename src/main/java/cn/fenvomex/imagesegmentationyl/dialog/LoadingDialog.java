/*
 * Shows a spinner layout with a line of text, which defaults to a loading message; touches outside
 * do not close it.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.fenvomex.imagesegmentationyl.R;

/**
 * Waiting dialog with a spinner and a line of text; a touch outside does not close it.
 */
public class LoadingDialog extends Dialog {
    /**
     * Kept so that text set before onCreate is applied once the view exists.
     */
    private String content = "加载中...";
    private TextView contentTv;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_center);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        contentTv = findViewById(R.id.loadingTv);
        contentTv.setText(content);
    }

    public void setContent(String content) {
        this.content = content;
        // contentTv is null until onCreate, so before then only the field is updated.
        if (contentTv != null) contentTv.setText(content);
    }
}
