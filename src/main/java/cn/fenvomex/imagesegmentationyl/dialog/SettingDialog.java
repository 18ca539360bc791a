/*
 * Handles one tapped entry of a contact list. Entries 1 and 2 open PrivacyPolicyActivity instead
 * of showing the dialog. Entry 0 shows the app version with a close button, and any other entry
 * shows its content with a button that copies it and closes.
 */
package cn.fenvomex.imagesegmentationyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.ContactBean;
import cn.fenvomex.imagesegmentationyl.ui.my.PrivacyPolicyActivity;
import cn.fenvomex.imagesegmentationyl.utls.StringUtils;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import java.util.List;

/**
 * An entry of the About list: 0 the version, 1 and 2 open the user agreement and the privacy
 * policy, from 3 on a contact, which OK copies.
 */
public class SettingDialog extends Dialog {
    private final Context context;
    private final ContactBean bean;
    private final int position;

    public SettingDialog(Context context, List<ContactBean> list, int position) {
        super(context, R.style.dialog_center);
        this.context = context;
        // Throws IndexOutOfBoundsException when position is outside the list. The entry is read
        // here even for positions 1 and 2, which never use it.
        this.bean = list.get(position);
        this.position = position;
    }

    @Override
    public void show() {
        // Maps entry 1 to policy page 0 and entry 2 to page 1, the same values DialogPrivacyView
        // passes; the dialog itself is never shown for these entries.
        if (position == 1 || position == 2) {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", position - 1);
            context.startActivity(intent);
        } else {
            super.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        TextView titleTv = findViewById(R.id.titleTv);
        TextView contentTv = findViewById(R.id.contentTv);
        TextView okTv = findViewById(R.id.okTv);
        titleTv.setText(bean.pictureContactTitle);
        if (position == 0) {
            // The version text replaces the entry's content, and OK keeps its layout text and only
            // closes the dialog.
            contentTv.setText("当前版本 v" + AppData.getVersion());
            okTv.setOnClickListener(v -> dismiss());
        } else {
            contentTv.setText(bean.pictureContactContent);
            okTv.setText("复制");
            okTv.setOnClickListener(v -> {
                StringUtils.copy(bean.pictureContactContent, context);
                UITools.showToast("复制成功");
                dismiss();
            });
        }
    }
}
