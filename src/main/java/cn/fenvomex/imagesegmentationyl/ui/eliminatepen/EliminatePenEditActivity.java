/*
 * Lets the user paint over parts of a photo, sends the painting to a repair service, and then
 * shows and can save the repaired result. initView loads the image from the photoPath extra into
 * the editor, a hidden comparison overlay and a preview, and sets up a semi-transparent brush.
 * Pressing okTv captures the strokes to a file and hands it, with photoPathNew, to
 * mokaPresenter.imageFix. onMokaView then records imageUrl and reloads the editor with the
 * repaired image. photoPathNew names the image the next repair or crop starts from, and it is
 * moved by repairs, crops and resets.
 */
package cn.fenvomex.imagesegmentationyl.ui.eliminatepen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.OpenSettingAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.MokaBean;
import cn.fenvomex.imagesegmentationyl.bean.OpenBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEliminatePenEditBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DoubleDialog;
import cn.fenvomex.imagesegmentationyl.event.CropEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.MokaPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.mvp.view.MokaView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.utls.BitmapUtils;
import cn.fenvomex.imagesegmentationyl.utls.BuildTools;
import cn.fenvomex.imagesegmentationyl.utls.FileSaveUtil;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own listener for clicks, editor events, the brush-size SeekBar and the callbacks of
 * all three presenters.
 */
public class EliminatePenEditActivity extends ActivityWhiteBase implements View.OnClickListener
        , OnPhotoEditorListener, SeekBar.OnSeekBarChangeListener, ImageSegmentationView, OssView, MokaView {
    private PhotoEditor mPhotoEditor;
    ActivityEliminatePenEditBinding binding;
    /**
     * Read in initView; when the extra is absent, pinch text scaling defaults to true.
     */
    public static final String PINCH_TEXT_SCALABLE_INTENT_KEY = "PINCH_TEXT_SCALABLE";
    private OssPresenter ossPresenter;

    private ImageSegmentationPresenter presenter;
    private String pictureFunctionUId;
    private String photoPath;
    /**
     * Starts equal to photoPath. It is replaced by the gallery copy of each repair and by each
     * crop result, and it is restored to photoPath on reset. It is the input both to imageFix and
     * to the crop screen.
     */
    private String photoPathNew = "";

    /**
     * True only while the eraser-pen item is selected; okTv refuses to submit a repair while it is
     * false.
     */
    private boolean isPot = false;

    /**
     * Set from imageSegmentationView when isJump is false, and cleared by reset. rightSave reads
     * its pictureFunctionLogUId.
     */
    ImageSegmentationBean bean;

    private MokaPresenter mokaPresenter;
    private List<OpenBean> list = new ArrayList<>();

    /**
     * Multiplier applied to SeekBar progress to get the brush size; progressFloat is the matching
     * scale for the size-preview circle.
     */
    private int brushSize = 3;
    private float progressFloat = 1;

    private String pictureFunctionLogOriginalAddress;//原始素材图片地址

    /**
     * Decides what the next imageSegmentationView result does: okTv clears it before submitting
     * and rightSave sets it before logging.
     */
    private boolean isJump = false;

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_eliminate_pen_edit);

        EventBus.getDefault().register(this);

        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightSave.setOnClickListener(this);
        binding.fanhuiIv.setOnClickListener(this);
        binding.nextIv.setOnClickListener(this);
        binding.titles.rightSave.setVisibility(View.VISIBLE);
        binding.okTv.setOnClickListener(this);

        binding.titles.title.setText("超级消除笔");

        ossPresenter = new OssPresenter(this, this);
        ossPresenter.getOss();

        presenter = new ImageSegmentationPresenter(this, this);

        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");

        photoPath = getIntent().getStringExtra("photoPath");
        photoPathNew = photoPath;
        // Kept so that reset can put the untouched image back.
        bitmapOld = BitmapUtils.getBitmap(photoPath);
        binding.photoEditorView.getSource().setImageBitmap(bitmapOld);
        binding.photoEditorViewOld.getSource().setImageBitmap(bitmapOld);
        binding.oldIv.setImageBitmap(bitmapOld);
        pictureFunctionLogOriginalAddress = getIntent().getStringExtra("pictureFunctionLogOriginalAddress");

        boolean pinchTextScalable =
                getIntent().getBooleanExtra(PINCH_TEXT_SCALABLE_INTENT_KEY, true);

        mPhotoEditor =
                new PhotoEditor.Builder(this, binding.photoEditorView).setPinchTextScalable(pinchTextScalable)
                        .build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        binding.sbSize.setOnSeekBarChangeListener(this);

        mPhotoEditor.setBrushColor(Color.parseColor("#71A4DD"));
        mPhotoEditor.setOpacity(50);
        // 50 * 3 = 150, the same size onProgressChanged gives at progress 50.
        mPhotoEditor.setBrushSize(50 * brushSize);

        isPot = true;
        mPhotoEditor.setBrushDrawingMode(true);

        mokaPresenter = new MokaPresenter(this, this);

        initRecycler();

    }

    /**
     * 原图
     */
    private Bitmap bitmapOld;

    /**
     * Builds the four-column tool bar. Each OpenBean's type, not its position, selects the action
     * in onClick.
     */
    private void initRecycler() {


        list.clear();
        list.add(new OpenBean("超级消除笔", 0));
        list.add(new OpenBean("原图对比", 2));
        list.add(new OpenBean("裁剪", 3));
        list.add(new OpenBean("重置", 4));


        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        OpenSettingAdapter adapter = new OpenSettingAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnClickListening(new OpenSettingAdapter.OnClickListening() {
            @Override
            public void onClick(OpenBean openBean, int position) {

                // No case handles type 2, so tapping the comparison item does nothing here; the
                // overlay is toggled through onTouch instead.
                switch (openBean.types) {
                    case 0:
                        isPot = true;
                        adapter.setPositions(position);
                        mPhotoEditor.setBrushDrawingMode(true);
                        break;
                    case 3:
                        adapter.setPositions(position);
                        isPot = false;
                        mPhotoEditor.setBrushDrawingMode(false);
                        // Drawing is switched off before leaving the screen, so okTv asks for the
                        // pen again. The crop result comes back through onEventCropEvent, not
                        // through an activity result.
                        Intent intent = new Intent(context, ImageCropActivity.class);
                        intent.putExtra("filePath", photoPathNew);
                        startActivity(intent);
                        break;
                    case 4:

                        DoubleDialog doubleDialog = new DoubleDialog(context, "重置后无法恢复，确定重置?");
                        doubleDialog.show();
                        doubleDialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                            @Override
                            public void onOk() {

                                // Restores the starting state: strokes cleared, the original
                                // bitmap and path back, no repair to save, and drawing off. okTv
                                // then demands that the pen be chosen again.
                                isPot = false;
                                bean = null;
                                imageUrl = "";
                                adapter.setPositions(position);
                                mPhotoEditor.clearAllViews();
                                mPhotoEditor.setBrushColor(Color.parseColor("#71A4DD"));
                                mPhotoEditor.setOpacity(50);
                                mPhotoEditor.setBrushSize(50 * brushSize);
                                photoPathNew = photoPath;
                                binding.photoEditorView.getSource().setImageBitmap(bitmapOld);
                                mPhotoEditor.setBrushDrawingMode(false);

                            }
                        });


                        break;
                }

            }

            @Override
            public void onTouch(int isVisib) {
                // 0 shows the overlay holding the original bitmap above the editor; any other
                // value hides it.
                if (isVisib == 0) {
                    binding.photoEditorViewOld.setVisibility(View.VISIBLE);

                } else {
                    binding.photoEditorViewOld.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.okTv:
                if (isPot) {
                    isJump = false;
                    // The background is turned black only for the capture; saveImage turns it
                    // transparent again once the bitmap is ready.
                    binding.photoEditorView.getBgView().setBackgroundColor(Color.parseColor("#000000"));
                    saveImage();
                } else {
                    UITools.showToast("请点击消除笔");
                }
                break;
            case R.id.backIv:
                DoubleDialog doubleDialog = new DoubleDialog(this, "放弃编辑,编辑的图片将会丢失确定返回?");
                doubleDialog.show();
                doubleDialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.fanhuiIv:
                // Undo and redo act on the drawn strokes only, not on a repaired or cropped image
                // that has already been loaded.
                mPhotoEditor.undo();
                break;
            case R.id.nextIv:
                mPhotoEditor.redo();
                break;
            case R.id.rightSave:

                // bean is set only after an okTv submission and imageUrl once its repair is back,
                // so saving requires at least one finished repair.
                if (bean != null && !TextUtils.isEmpty(imageUrl)) {
                    isJump = true;
                    // isJump must be set before this call so that the resulting callback opens the
                    // save screen instead of overwriting bean.
                    presenter.pictureFunctionHandleLog(bean.pictureFunctionLogUId, imageUrl);
                } else {
                    UITools.showToast("您还没有点击确定");
                }

                break;
        }
    }

    private void saveImage() {

        mPhotoEditor.saveAsBitmap(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {

                // The capture of the strokes on the black background is written to a file whose
                // path is sent as the second imageFix argument.
                String savePath = BitmapUtils.CuptureImgNoResume(saveBitmap, context).getAbsolutePath();
                binding.photoEditorView.getBgView().setBackgroundColor(Color.parseColor("#00000000"));

                try {
                    // If imageFix throws IOException, the log request below is skipped as well,
                    // and only the stack trace is printed.
                    mokaPresenter.imageFix(photoPathNew, savePath);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("pictureFunctionUId", pictureFunctionUId);
                    map.put("sourceChannel", BuildTools.getChannelStr());
                    map.put("pictureFunctionLogOriginalAddress", pictureFunctionLogOriginalAddress);

                    // The callback for this request lands in imageSegmentationView with isJump
                    // false, so its bean is stored for a later rightSave.
                    presenter.pictureFunctionNoDialog(map);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }


    @Override
    public void ossSucceed(String url) {

    }

    @Override
    public void imageSegmentationView(ImageSegmentationBean bean) {

        // With isJump true, the incoming bean is ignored and imageUrl, the latest repair, is
        // passed on.
        if (isJump) {
            startActivity(new Intent(context, SavePicturesActivity.class).putExtra("photoPath", imageUrl));
        } else {
            this.bean = bean;
        }
    }


    private String imageUrl = "";

    @Override
    public void onMokaView(MokaBean mokaBean) {

        mPhotoEditor.setBrushColor(Color.parseColor("#71A4DD"));
        mPhotoEditor.setOpacity(50);
        // Setting imageUrl enables rightSave. The brush color and opacity are reapplied before the
        // next round of drawing.
        imageUrl = mokaBean.imageUrl;

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs off the main thread. photoPathNew moves to the saved copy only if the save
                // returns a file, so a failed save leaves the next repair starting from the
                // previous image.
                File file = FileSaveUtil.savePhotoToGallery(context, imageUrl);
                if (file != null) {
                    photoPathNew = file.getAbsolutePath();
                }
            }
        }).start();
        // Loads the repaired image for display separately from the gallery save; the handler swaps
        // it in.
        initLoadImgBitmap(mokaBean.imageUrl);
    }

    Bitmap bitmap;
    /**
     * Receives work from background threads and runs it on the main thread, where views may be
     * changed. Message 1 shows the bitmap loaded by initLoadImgBitmap, and message 20 hides the
     * size preview.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //实现图片修复后再编辑
                    mPhotoEditor.clearAllViews();
                    binding.photoEditorView.getSource().setImageBitmap(bitmap);
                    break;
                case 20:
                    // Sent 2 s after the user stops dragging the SeekBar.
                    if (binding.animation.getVisibility() != View.GONE) {
                        binding.animation.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    private void initLoadImgBitmap(final String path) {
        // An empty URL loads nothing, and the editor keeps its current image.
        if (!TextUtils.isEmpty(path)) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    bitmap = BitmapUtils.getBitmap(path, context);
                    mHandler.sendEmptyMessage(1);
                }
            }).start();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // At progress 50 the brush is 3 * 50 = 150, progressFloat is (50 / 50) * 3 = 3, and the
        // preview radius is 25 * 3 = 75, half the brush size, so the circle's diameter matches the
        // brush.
        mPhotoEditor.setBrushSize(brushSize * progress);
        binding.progressTv.setText(progress + "");
        progressFloat = (progress / 50f) * brushSize;
        if (binding.animation.getVisibility() != View.VISIBLE) {
            binding.animation.setVisibility(View.VISIBLE);
        }
        binding.animation.setRadius(25f * progressFloat);
        binding.animation.invalidate();

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Pending hides are not removed, so an earlier drag's message can hide the circle during a
        // later drag.
        mHandler.sendEmptyMessageDelayed(20, 2000);
    }

    /**
     * Called by EventBus when ImageCropActivity posts its result. The new file becomes
     * photoPathNew and the shown image, while existing strokes stay.
     */
    @Subscribe
    public void onEventCropEvent(CropEvent event) {
        String cropPath = event.getPath();

        if (!TextUtils.isEmpty(cropPath)) {
            photoPathNew = cropPath;
            Bitmap newBitmap = BitmapFactory.decodeFile(cropPath);
            binding.photoEditorView.getSource().setImageBitmap(newBitmap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that no crop event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
