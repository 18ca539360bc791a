/*
 * First step of the eraser-pen flow. It previews the photo from "photoPath" and asks OssPresenter
 * for upload settings as soon as it opens. It uploads the file when the right button is tapped.
 * When OssPresenter reports the uploaded address through ossSucceed, it opens
 * EliminatePenEditActivity with the local path, the passed-through "pictureFunctionUId" and that
 * address.
 */
package cn.fenvomex.imagesegmentationyl.ui.eliminatepen;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEliminatePenBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.io.File;

/**
 * Eraser pen entry: shows the picked photo, uploads it, then opens the editor on the local file
 * with the uploaded address as the original.
 */
public class EliminatePenActivity extends ActivityWhiteBase implements View.OnClickListener, OssView {
    ActivityEliminatePenBinding binding;
    private OssPresenter ossPresenter;
    private String photoPath;
    private String pictureFunctionUId;
    /**
     * Bound to the main looper so that work from the upload callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eliminate_pen);
        binding.titles.backIv.setOnClickListener(this);
        binding.left.setOnClickListener(this);
        binding.right.setOnClickListener(this);
        binding.titles.title.setText("超级消除笔");
        photoPath = getIntent().getStringExtra("photoPath");
        // Not used on this screen; it is only handed on to the editor.
        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");
        ImageLoad.loadImage(context, photoPath, binding.img);
        ossPresenter = new OssPresenter(this, this);
        ossPresenter.getOss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
            case R.id.left:
                finish();
                break;
            case R.id.right:
                // The first argument is the file's last path segment, for example "a.jpg" from
                // "/x/a.jpg".
                ossPresenter.asyncMultipartUpload(new File(photoPath).getName(), photoPath);
                break;
        }
    }

    /** Called on the upload's thread. */
    @Override
    public void ossSucceed(String url) {
        // Posted so that the editor starts from the UI thread. This screen is not finished and
        // stays below the editor.
        handler.post(() -> {
            Intent intent = new Intent(context, EliminatePenEditActivity.class);
            intent.putExtra("photoPath", photoPath);
            intent.putExtra("pictureFunctionUId", pictureFunctionUId);
            intent.putExtra("pictureFunctionLogOriginalAddress", url);
            startActivity(intent);
        });
    }
}
