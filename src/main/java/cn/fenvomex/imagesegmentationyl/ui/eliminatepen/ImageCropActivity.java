/*
 * Takes the image path handed in by the edit screen, decodes it, and shows it in a crop view with
 * corner handles and guidelines. The six option rows switch between a free crop and fixed ratios.
 * On confirm, the cropped bitmap is written to one fixed file, which EliminatePenEditActivity
 * receives through the posted CropEvent and then decodes. If decoding the input fails, the screen
 * closes at once.
 */
package cn.fenvomex.imagesegmentationyl.ui.eliminatepen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;

import cn.jarlen.photoedit.utils.FileUtils;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityImageCropBinding;
import cn.fenvomex.imagesegmentationyl.event.CropEvent;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

/**
 * Crop screen with free or fixed aspect ratios for the image at the extra "filePath". The result is
 * written to FILE_ROOT, posted as a CropEvent and returned with result code 200 and extra
 * "camera_path".
 */
public class ImageCropActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityImageCropBinding binding;

    /**
     * Built once, when the class is initialized. Every confirmed crop overwrites the same file, so
     * only the latest crop is kept there.
     */
    private static final String FILE_ROOT = Environment.getExternalStorageDirectory() + "/imgfenge.png";

    private String photoPath;

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_crop);

        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightSave.setOnClickListener(this);
        binding.titles.rightSave.setVisibility(View.VISIBLE);
        binding.titles.rightSave.setText("确定");
        binding.titles.title.setText("裁剪");

        // Set by EliminatePenEditActivity to its photoPathNew, the current working image.
        photoPath =  getIntent().getStringExtra("filePath");

        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.ll4.setOnClickListener(this);
        binding.ll5.setOnClickListener(this);
        binding.ll6.setOnClickListener(this);

        // decodeFile returns null for a missing or undecodable file: there is nothing to crop.
        bit = BitmapFactory.decodeFile(photoPath);
        if (bit == null) {
            UITools.showToast("图片加载失败");
            finish();
            return;
        }
        Bitmap mCropOverlayCornerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.crop_button);

        binding.cropImage.setImageBitmap(bit);

        Log.e("cropjson1", bit.getWidth() + "=" + bit.getHeight());

        binding.cropImage.setCropOverlayCornerBitmap(mCropOverlayCornerBitmap);
        // Starts in free mode; ll1 returns to it after any fixed ratio has been chosen.
        binding.cropImage.setGuidelines(1);
        binding.cropImage.setFixedAspectRatio(false);


    }

    private Bitmap bit;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.ll1:
                binding.cropImage.setFixedAspectRatio(false);

                break;
            case R.id.ll2:
                binding.cropImage.setFixedAspectRatio(true);
                // Arguments are width then height, so this gives 1:1, and ll3 gives 9:16
                // (portrait) while ll4 gives 16:9.
                binding.cropImage.setAspectRatio(10, 10);
                break;
            case R.id.ll3:
                binding.cropImage.setFixedAspectRatio(true);
                binding.cropImage.setAspectRatio(90, 160);

                break;
            case R.id.ll4:
                binding.cropImage.setFixedAspectRatio(true);

                binding.cropImage.setAspectRatio(160, 90);

                break;
            case R.id.ll5:
                binding.cropImage.setFixedAspectRatio(true);

                binding.cropImage.setAspectRatio(30, 40);

                break;
            case R.id.ll6:
                binding.cropImage.setFixedAspectRatio(true);

                binding.cropImage.setAspectRatio(40, 30);

                break;
            case R.id.rightSave:

                // Any null result is reported with a toast, and the screen stays open so the user
                // can try again.
                Bitmap bitmap = binding.cropImage.getCroppedImageNew();

                if (bitmap != null) {
                    // Quality 100, and the write happens before the event is posted because the
                    // subscriber decodes FILE_ROOT as soon as it receives the event.
                    FileUtils.writeImage(bitmap, FILE_ROOT, 100);
                    Intent intent = new Intent();
                    intent.putExtra("camera_path", FILE_ROOT);
                    setResult(200, intent);
                    // Result code 200 and the extra are for a caller that starts this screen for a
                    // result; the edit screen relies on this event instead.
                    EventBus.getDefault().post(new CropEvent(FILE_ROOT));
                    finish();
                } else {
                    UITools.showToast("裁切失败");
                }

                break;
        }
    }

}
