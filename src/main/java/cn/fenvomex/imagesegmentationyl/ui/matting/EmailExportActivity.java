/*
 * Displays the link from the "url" intent extra and copies it on request: initView stores the
 * extra in url and shows it in urlTv, and the okTv handler later copies that stored value. The
 * back icon closes the screen.
 */
package cn.fenvomex.imagesegmentationyl.ui.matting;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEmailExportBinding;
import cn.fenvomex.imagesegmentationyl.utls.StringUtils;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

//邮箱导出
public class EmailExportActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityEmailExportBinding binding;
    private String url;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_export);
        binding.titles.backIv.setOnClickListener(this);
        binding.okTv.setOnClickListener(this);
        binding.titles.title.setText("邮箱导出");

        // Null when the caller put no "url" extra.
        url = getIntent().getStringExtra("url");
        binding.urlTv.setText(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.okTv://复制链接
                // TextUtils.isEmpty is true for both null and "", so a missing extra shows the
                // empty-content toast instead of calling StringUtils.copy.
                if (!TextUtils.isEmpty(url)) {
                    StringUtils.copy(url, context);
                    UITools.showToast("复制成功");
                } else {
                    UITools.showToast("复制内容为空");
                }
                break;
        }
    }
}
