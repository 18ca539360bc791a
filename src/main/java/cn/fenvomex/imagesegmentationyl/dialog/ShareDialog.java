/*
 * Shows a full-width share sheet anchored to the bottom of the screen and turns each tap into a
 * share action, an export screen or a dismissal. Which constructor is used sets the source that
 * gets shared: nothing, a plain url, or a ShareBean together with the isMy flag. onCreate inflates
 * the layout and wires every row to onClick. onClick then routes the QR-code, link and email rows
 * to export activities and the QQ and WeChat rows to ShareTools. The PNG/JPG toggle only changes
 * state that later url shares read.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.ShareBean;
import cn.fenvomex.imagesegmentationyl.ui.matting.EmailExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.LinkExportActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.QRCodeExportActivity;
import cn.fenvomex.imagesegmentationyl.utls.ShareTools;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * When true, initView hides the email row and the image-format row.
     */
    private boolean isMy = false;
    /**
     * Empty by default; TextUtils.isEmpty treats both empty and null as "no url".
     */
    private String url = "";
    /**
     * 1 after a PNG tap (the default), 2 after a JPG tap. It is read only for plain-url QQ and
     * WeChat shares, to choose between shareUrlNew and shareUrlNoBitmap.
     */
    private int position = 1;
    /**
     * When non-null, its pictureShareLink or the bean itself is used instead of url for the QR,
     * link, QQ and WeChat rows.
     */
    private ShareBean shareBean;

    private Activity activity;
    private ShareTools tools;

    public ShareDialog(Activity context) {
        super(context, R.style.dialog_bottom_full);
        this.activity = context;
        Window window = this.getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the sheet reach both screen edges, and
        // the gravity pins it to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public ShareDialog(Activity context, String url) {
        super(context, R.style.dialog_bottom_full);
        this.activity = context;
        this.url = url;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public ShareDialog(Activity context, boolean isMy, ShareBean shareBean) {
        super(context, R.style.dialog_bottom_full);
        this.activity = context;
        this.isMy = isMy;
        this.shareBean = shareBean;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);

        // Must run after setContentView, because every findViewById in initView looks up views in
        // that content.
        initView();
    }

    private TextView pngTv, jpgTv;

    private void initView() {
        // Created here so it exists before any share row can be tapped.
        tools = new ShareTools();
        RelativeLayout contentRl = findViewById(R.id.contentRl);
        RelativeLayout qrcodeRl = findViewById(R.id.qrcodeRl);
        RelativeLayout linkRl = findViewById(R.id.linkRl);

        RelativeLayout qqRl = findViewById(R.id.qqRl);
        RelativeLayout weixinRl = findViewById(R.id.weixinRl);
        RelativeLayout emailRl = findViewById(R.id.emailRl);
        RelativeLayout ddRl = findViewById(R.id.ddRl);

        LinearLayout imgFormLl = findViewById(R.id.imgFormLl);
        pngTv = findViewById(R.id.pngTv);
        jpgTv = findViewById(R.id.jpgTv);
        pngTv.setOnClickListener(this);
        jpgTv.setOnClickListener(this);
        contentRl.setOnClickListener(this);
        qrcodeRl.setOnClickListener(this);
        linkRl.setOnClickListener(this);
        qqRl.setOnClickListener(this);
        weixinRl.setOnClickListener(this);
        emailRl.setOnClickListener(this);
        ddRl.setOnClickListener(this);
        // With isMy set, the sheet offers no email export and no format choice, so position stays
        // 1.
        if (isMy) {
            emailRl.setVisibility(View.GONE);
            imgFormLl.setVisibility(View.GONE);
        } else
            imgFormLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contentRl://取消
                dismiss();
                break;
            case R.id.qrcodeRl: {//二维码
                Intent intent = new Intent(activity, QRCodeExportActivity.class);
                // A non-null bean wins over url. If neither is present, the export activity still
                // starts, only without a "url" extra.
                if (shareBean != null)
                    intent.putExtra("url", shareBean.pictureShareLink);
                else if (!TextUtils.isEmpty(url))
                    intent.putExtra("url", url);
                activity.startActivity(intent);
                dismiss();
            }
            break;
            case R.id.linkRl: {//链接
                Intent intent = new Intent(activity, LinkExportActivity.class);
                if (shareBean != null)
                    intent.putExtra("url", shareBean.pictureShareLink);
                else if (!TextUtils.isEmpty(url))
                    intent.putExtra("url", url);
                activity.startActivity(intent);
                dismiss();
            }
            break;
            case R.id.qqRl: {//QQ
                // If there is neither a bean nor a non-empty url, nothing is shared and the dialog
                // stays open.
                if (shareBean != null) {
                    tools.shareUrlBean(activity, "QQ", shareBean);
                    dismiss();
                } else if (!TextUtils.isEmpty(url)) {
                    // Example: after a JPG tap position is 2, so a url share goes through
                    // shareUrlNoBitmap.
                    if (position == 1)
                        tools.shareUrlNew(activity, url, "QQ");
                    else
                        tools.shareUrlNoBitmap(activity, url, "QQ");
                    dismiss();
                }
            }
            break;
            case R.id.weixinRl: {//微信
                if (shareBean != null) {
                    tools.shareUrlBean(activity, "微信好友", shareBean);
                    dismiss();
                } else if (!TextUtils.isEmpty(url)) {
                    if (position == 1)
                        tools.shareUrlNew(activity, url, "微信好友");
                    else
                        tools.shareUrlNoBitmap(activity, url, "微信好友");
                    dismiss();
                }
            }
            break;
            case R.id.emailRl: {//邮件
                Intent intent = new Intent(activity, EmailExportActivity.class);
                // Only the plain url is passed; a ShareBean is never forwarded to the email
                // screen.
                if (!TextUtils.isEmpty(url))
                    intent.putExtra("url", url);
                activity.startActivity(intent);
                dismiss();
            }
            break;
            // This row only closes the dialog.
            case R.id.ddRl: {
                dismiss();
            }
            break;
            case R.id.pngTv: {//png
                // Selected format is shown in black and the other in grey; the dialog stays open.
                position = 1;
                pngTv.setTextColor(Color.parseColor("#000000"));
                jpgTv.setTextColor(Color.parseColor("#666666"));
            }
            break;
            case R.id.jpgTv: {//jpg
                position = 2;
                pngTv.setTextColor(Color.parseColor("#666666"));
                jpgTv.setTextColor(Color.parseColor("#000000"));
            }
            break;
        }
    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
