/*
 * Shows a single notice passed in the intent. The "types" extra chooses whether the system or
 * member sub-object of the NoticeBean supplies the title and content. When that sub-object's title
 * is empty, a fixed category name is used as the title instead.
 */
package cn.fenvomex.imagesegmentationyl.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeDetailBinding;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityNoticeDetailBinding binding;
    private int types;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        binding.titles.backIv.setOnClickListener(this);
        // The intent must carry a NoticeBean under "beans". If it is missing, the field accesses
        // below throw a NullPointerException.
        NoticeBean beans = (NoticeBean) getIntent().getSerializableExtra("beans");
        // A missing extra defaults to 0 (system). Any nonzero value takes the member branch.
        types = getIntent().getIntExtra("types", 0);
        if (types == 0) {//系统通知
            // If the matching sub-object is null, both the title and the content keep whatever the
            // layout shows.
            if (beans.pictureNotice != null) {
                if (!TextUtils.isEmpty(beans.pictureNotice.pictureNoticeTitle)) {
                    binding.titles.title.setText(beans.pictureNotice.pictureNoticeTitle);
                    binding.content.setText(beans.pictureNotice.pictureNoticeContent);
                } else {
                    // Only the title falls back to a fixed label. The content is still set from
                    // the notice, even if it is null or empty.
                    binding.titles.title.setText("系统通知");
                    binding.content.setText(beans.pictureNotice.pictureNoticeContent);
                }
            }
        } else {
            if (beans.pictureMemberNotice != null) {
                if (!TextUtils.isEmpty(beans.pictureMemberNotice.pictureMemberNoticeTitle)) {
                    binding.titles.title.setText(beans.pictureMemberNotice.pictureMemberNoticeTitle);
                    binding.content.setText(beans.pictureMemberNotice.pictureMemberNoticeContent);
                } else {//会员通知
                    binding.titles.title.setText("会员通知");
                    binding.content.setText(beans.pictureMemberNotice.pictureMemberNoticeContent);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv://返回
                finish();
                break;
        }
    }
}
