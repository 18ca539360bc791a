/*
 * Renders the "url" intent extra as a 160 by 160 QR code bitmap in qrCodeIv and lets the user save
 * it.
 */
package cn.fenvomex.imagesegmentationyl.ui.matting;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityQrcodeExportBinding;
import cn.fenvomex.imagesegmentationyl.utls.BitmapUtils;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.uuzuche.lib_zxing.activity.CodeUtils;

//二维码
public class QRCodeExportActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityQrcodeExportBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_export);
        binding.titles.backIv.setOnClickListener(this);
        binding.okTv.setOnClickListener(this);
        binding.titles.title.setText("二维码");
        String url = getIntent().getStringExtra("url");
        // CodeUtils.createImage builds the bitmap once here; nothing regenerates it later, so the
        // code reflects the extra as it was at start-up.
        Bitmap mBitmap = CodeUtils.createImage(url, 160, 160, null);
        binding.qrCodeIv.setImageBitmap(mBitmap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.okTv://保存二维码
                // Saves by snapshotting the ImageView through BitmapUtils.getView, since mBitmap
                // is local to initView, then hands the snapshot to BitmapUtils.Cupture; the toast
                // follows once Cupture returns.
                Bitmap mbitmap = BitmapUtils.getView(binding.qrCodeIv);
                BitmapUtils.Cupture(mbitmap,this);
                UITools.showToast("保存成功");
                break;
        }
    }
}
