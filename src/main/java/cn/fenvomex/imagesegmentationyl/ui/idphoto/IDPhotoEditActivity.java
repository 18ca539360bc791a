/*
 * Edits an ID photo before it is saved. The activity sizes a preview frame from a millimetre size
 * and lets the user pick a background colour, a beauty-filtered version and an outfit, and it can
 * also request a printable sheet. Presenter callbacks (onIDPhotoView, onBeauty,
 * pictureTemplateCertificates) store result URLs in fields that later clicks read. Uploads go
 * through ossPresenter and end in ossSucceed, where isSave tells a save apart from a layout
 * request. Both follow-ups are posted to mHandler. typeLeftorRight records which of the two panels
 * is shown and decides which image a save uses.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.IDPhotoBgAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.IDPhotoWearAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoBean;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoEditBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DoubleDialog;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.IDPhotoPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.TemplaterPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.IDPhotoView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.mvp.view.TemplaterView;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.utls.BitmapUtils;
import cn.fenvomex.imagesegmentationyl.utls.ColorUtils;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDPhotoEditActivity extends ActivityWhiteBase implements View.OnClickListener, TemplaterView, IDPhotoView, OssView {
    ActivityIdphotoEditBinding binding;
    private TemplaterPresenter templaterPresenter;
    private IDPhotoPresenter presenter;
    OssPresenter ossPresenter;
    IDPhotoUtilsBean bean;
    private IDPhotoWearAdapter wearAdapter;

    private int position = 0;

    /**
     * Outfit template categories from the server, indexed 0, 1 and 2 by the man, woman and child
     * buttons.
     */
    List<TemplateCertificates> list = new ArrayList<>();
    /**
     * When true, outfit requests send photoPathBeauty instead of the original photoPath.
     */
    private boolean isBeauty = false;
    private String photoPathBeauty;
    private String photoPath;
    /**
     * Kept with its leading '#' for Color.parseColor and stripped before it is sent; initView
     * replaces this default.
     */
    private String bgColor = "00000000";
    private String sex = "";
    private String type = "";
    /**
     * Stays empty until an outfit result arrives; okTv uses it to choose between saving directly
     * and uploading the preview first.
     */
    private String idPhotoImage = "";
    /**
     * 1 while the photo (left) panel is shown, 2 while the print (right) panel is shown.
     */
    private int typeLeftorRight = 1;
    /**
     * Set only by okTv just before an upload, so ossSucceed can treat that upload's URL as a save
     * rather than a layout request.
     */
    private boolean isSave = false;
    private String pictureFunctionUId;
    private String pictureFunctionLogUId;

    /**
     * Millimetre size comes from the intent bean, or 25x35 by default; the pixel values use the
     * display's xdpi, so 25mm at xdpi 254 gives 250px.
     */
    private float widthMM;
    private float heightMM;
    private float widthPx;
    private float heightPx;

    /**
     * imgs holds the URL of a saved upload for the log, imgpath the URL sent for a layout, and
     * printLayoutImage the layout result.
     */
    private String imgs = "";
    private String imgpath = "";
    private String printLayoutImage = "";

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idphoto_edit);
        binding.titles.backIv.setOnClickListener(this);
        binding.leftTv.setOnClickListener(this);
        binding.rightTv.setOnClickListener(this);
        binding.bgTab.setOnClickListener(this);
        binding.beautyTab.setOnClickListener(this);
        binding.reloadingTab.setOnClickListener(this);
        binding.noBeauty.setOnClickListener(this);
        binding.goBeauty.setOnClickListener(this);
        binding.manTv.setOnClickListener(this);
        binding.womanTv.setOnClickListener(this);
        binding.childTv.setOnClickListener(this);
        binding.okTv.setOnClickListener(this);

        // Fetches upload settings before any upload can be started by okTv or rightTv.
        ossPresenter = new OssPresenter(this, this);
        ossPresenter.getOss();

        bean = (IDPhotoUtilsBean) getIntent().getSerializableExtra("iDPhotoUtilsBean");
        if (bean != null) {
            binding.titles.title.setText(bean.name);
            // Removes "mm" and splits on a literal '*', so "25*35mm" gives 25 and 35; a value
            // without '*' or with non-numeric parts throws here.
            String[] size = bean.size.replace("mm", "").split("\\*");
            widthMM = Float.valueOf(size[0]);
            heightMM = Float.valueOf(size[1]);
            Log.e("zhejosn", widthMM + "==" + heightMM);
            // COMPLEX_UNIT_MM converts physical millimetres to pixels for this screen; the px
            // labels below show these values truncated.
            widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, widthMM, getResources().getDisplayMetrics());
            heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMM, getResources().getDisplayMetrics());
            Log.e("zhejosn222", widthPx + "==" + heightPx);
            Log.e("zhejosn4444", DensityUtil.px2dip(context, widthPx) + "==" + DensityUtil.px2dip(context, heightPx));

            Log.e("zhejosn333", DensityUtil.px2dip(context, (int) (widthMM / heightMM * DensityUtil.dip2px(context, 200))) + "");
            // The frame keeps the photo's aspect ratio against a 200dp reference: at density 2,
            // 25/35 * 400 = 285.7, truncated to 285px.
            binding.imgRl.getLayoutParams().width = (int) (widthMM / heightMM * DensityUtil.dip2px(context, 200));
            // The outer frame adds 30dp to the same width, and the cast truncates the sum: 285.7 +
            // 60 gives 345.
            binding.imgRlAll.getLayoutParams().width = (int) (widthMM / heightMM * DensityUtil.dip2px(context, 200) + DensityUtil.dip2px(context, 30));
            binding.leftlineTv.setText((int) heightMM + "mm");
            binding.rightlineTv.setText((int) heightPx + "px");
            binding.toplineTv.setText((int) widthMM + "mm");
            binding.bottomlineTv.setText((int) widthPx + "px");
        } else {
            // Without a bean the title and size fall back to a 25x35mm photo, laid out exactly as
            // above.
            binding.titles.title.setText("证件照");
            widthMM = 25;
            heightMM = 35;
            widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, widthMM, getResources().getDisplayMetrics());
            heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMM, getResources().getDisplayMetrics());

            binding.imgRl.getLayoutParams().width = (int) (widthMM / heightMM * DensityUtil.dip2px(context, 200));
            binding.imgRlAll.getLayoutParams().width = (int) (widthMM / heightMM * DensityUtil.dip2px(context, 200) + DensityUtil.dip2px(context, 30));
            binding.leftlineTv.setText((int) heightMM + "mm");
            binding.rightlineTv.setText((int) heightPx + "px");
            binding.toplineTv.setText((int) widthMM + "mm");
            binding.bottomlineTv.setText((int) widthPx + "px");
        }
        initRecyclerView();

        photoPath = getIntent().getStringExtra("photoPath");
        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");
        pictureFunctionLogUId = getIntent().getStringExtra("pictureFunctionLogUId");
        // DiskCacheStrategy.NONE keeps Glide from caching the image on disk, so the photo is read
        // from photoPath each time.
        Glide.with(context)
                .load(photoPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.img.setImageDrawable(resource);
                    }
                });

        templaterPresenter = new TemplaterPresenter(this, this);
        // The categories arrive in pictureTemplateCertificates, which fills list and the outfit
        // adapter.
        templaterPresenter.pictureTemplateCertificates();

        // Outfit, beauty and layout requests all go through this presenter, and their results come
        // back through this activity's IDPhotoView methods.
        presenter = new IDPhotoPresenter(this, this);

        // Overrides the field default, so the preview and the first requests start with this
        // colour.
        bgColor = "#438EDB";
        binding.bgV.setBackgroundColor(Color.parseColor(bgColor));
    }

    private void initRecyclerView() {
        LinearLayoutManager bgLayoutManager = new LinearLayoutManager(this);
        bgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //  水平滚动
        binding.bgRecycler.setLayoutManager(bgLayoutManager);
        // Picking a colour only repaints the preview background; the colour reaches the server
        // with the next outfit or layout request.
        IDPhotoBgAdapter adapter = new IDPhotoBgAdapter(this, ColorUtils.IDPhotoColorUtils());
        binding.bgRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnClickListening(new IDPhotoBgAdapter.OnClickListening() {
            @Override
            public void onClick(int position, String color) {
                bgColor = color;
                binding.bgV.setBackgroundColor(Color.parseColor(color));
            }
        });

        LinearLayoutManager wearLayoutManager = new LinearLayoutManager(this);
        wearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //  水平滚动
        binding.reloadingRecycler.setLayoutManager(wearLayoutManager);
        wearAdapter = new IDPhotoWearAdapter(this);
        binding.reloadingRecycler.setAdapter(wearAdapter);
        wearAdapter.notifyDataSetChanged();
        wearAdapter.setOnClickListening(new IDPhotoWearAdapter.OnClickListening() {
            @Override
            public void onClick(TemplateCertificates.Template bean) {
                // The tapped template's value becomes the outfit type, and sex comes from the
                // category last loaded into the adapter.
                type = bean.pictureTemplateCertificatesValue;
                Map<String, Object> map = new HashMap();
                // Uses the beauty result only while isBeauty is set, so tapping noBeauty switches
                // later outfits back to the original.
                if (isBeauty) {
                    map.put("url", photoPathBeauty);
                } else {
                    map.put("url", photoPath);
                }
                map.put("sex", sex);//性别
                map.put("type", type);//换装物品
                map.put("bgColor", bgColor.replace("#", ""));//原始背景色

                // These are the image view's current on-screen pixels, not widthPx or heightPx,
                // and they are 0 before layout.
                map.put("pxHeight", binding.img.getHeight());//像素高度
                map.put("pxWidth", binding.img.getWidth());//像素宽度

                map.put("printBgColor", bgColor.replace("#", ""));//排版背景色
                // Zero print sizes and count make this an outfit-only request, unlike the layout
                // request built in mHandler.
                map.put("printMmHeight", 0);//排版MM高度
                map.put("printMmWidth", 0);//排版MM宽度
                map.put("printMaxCount", 0);//最大数量

                // The result arrives in onIDPhotoView, which stores idPhotoImage unless the result
                // carries a print layout.
                presenter.pictureFunctionIDPhoto(map);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okTv: {
                // Whenever a layout exists, rightIv's view is passed to BitmapUtils.Cupture before
                // either branch below runs.
                if (!TextUtils.isEmpty(printLayoutImage)){
                    BitmapUtils.Cupture(BitmapUtils.getView(binding.rightIv), context);
                }
                // A finished outfit photo already has a URL, so it is saved and logged directly.
                // Otherwise the current preview is captured and uploaded, and saving continues in
                // ossSucceed.
                // On the print panel its layout is what is saved, as in ossSucceed.
                if (!TextUtils.isEmpty(idPhotoImage)) {
                    // On the print panel with a layout present, the layout URL is chosen;
                    // otherwise the outfit URL is chosen.
                    String image = typeLeftorRight == 2 && !TextUtils.isEmpty(printLayoutImage) ? printLayoutImage : idPhotoImage;
                    Intent intent = new Intent(context, SavePicturesActivity.class);
                    intent.putExtra("photoPath", image);
                    startActivity(intent);

                    presenter.pictureFunctionHandleLogNoDialog(pictureFunctionLogUId, image);
                } else {
                    // Must be set before the upload starts, or ossSucceed would request a layout
                    // instead of saving.
                    isSave = true;
                    // Captures the preview frame, background colour included, to a file that is
                    // then uploaded under its own file name.
                    File file = BitmapUtils.CuptureImg(BitmapUtils.getView(binding.imgRl), context);
                    ossPresenter.asyncMultipartUpload(file.getName(), file.getAbsolutePath());
                }
                break;
            }
            case R.id.rightTv: {
                // The print panel sets 2, which okTv and ossSucceed check to prefer the layout
                // image.
                typeLeftorRight = 2;
                binding.leftTv.setTextColor(Color.parseColor("#ff222222"));
                binding.rightTv.setTextColor(Color.parseColor("#fff03958"));
                binding.leftLl.setVisibility(View.GONE);
                binding.rightLl.setVisibility(View.VISIBLE);

                // Every tap re-captures and re-uploads the preview, and the resulting request asks
                // for a print layout.
                File file = BitmapUtils.CuptureImg(BitmapUtils.getView(binding.imgRl), context);
                ossPresenter.asyncMultipartUpload(file.getName(), file.getAbsolutePath());

                break;
            }
            case R.id.leftTv: {
                // Returning to the photo panel leaves printLayoutImage in place; only the chosen
                // image changes on save.
                typeLeftorRight = 1;
                binding.leftTv.setTextColor(Color.parseColor("#fff03958"));
                binding.rightTv.setTextColor(Color.parseColor("#ff222222"));
                binding.leftLl.setVisibility(View.VISIBLE);
                binding.rightLl.setVisibility(View.GONE);
                break;
            }
            case R.id.backIv: {
                // Only onOk finishes the activity; otherwise the user stays in the editor.
                DoubleDialog doubleDialog = new DoubleDialog(this, "放弃编辑,编辑的图片将会丢失确定返回?");
                doubleDialog.show();
                doubleDialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            }
            // Each tab restyles all three buttons and shows exactly one of the three panels.
            case R.id.bgTab: {
                initSelect(binding.bgTab);
                initUnSelect(binding.beautyTab);
                initUnSelect(binding.reloadingTab);

                binding.bgRl.setVisibility(View.VISIBLE);
                binding.beautyRl.setVisibility(View.GONE);
                binding.reloadingRl.setVisibility(View.GONE);
                break;
            }
            case R.id.beautyTab: {
                initUnSelect(binding.bgTab);
                initSelect(binding.beautyTab);
                initUnSelect(binding.reloadingTab);
                binding.bgRl.setVisibility(View.GONE);
                binding.beautyRl.setVisibility(View.VISIBLE);
                binding.reloadingRl.setVisibility(View.GONE);
                break;
            }
            case R.id.reloadingTab: {
                initUnSelect(binding.bgTab);
                initUnSelect(binding.beautyTab);
                initSelect(binding.reloadingTab);
                binding.bgRl.setVisibility(View.GONE);
                binding.beautyRl.setVisibility(View.GONE);
                binding.reloadingRl.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.noBeauty: {
                // Clears the flag and shows the original again; photoPathBeauty is kept but
                // ignored until the next beauty result.
                isBeauty = false;
                ImageLoad.loadImage(context, photoPath, binding.img);
                break;
            }
            case R.id.goBeauty: {
                // Beauty always starts from the original photoPath, so repeated taps do not stack
                // effects; the result arrives in onBeauty.
                presenter.pictureFunctionBeauty(photoPath);
                break;
            }
            case R.id.manTv: {
                initSelectReload(binding.manTv);
                initUnSelectReload(binding.womanTv);
                initUnSelectReload(binding.childTv);
                // The size checks guard each index, so a category the server did not send leaves
                // the adapter unchanged.
                if (list.size() > 0) {
                    TemplateCertificates bean = list.get(0);
                    sex = bean.sex;
                    wearAdapter.setList(bean.template);
                }
                break;
            }
            case R.id.womanTv: {
                position = 1;
                initUnSelectReload(binding.manTv);
                initSelectReload(binding.womanTv);
                initUnSelectReload(binding.childTv);
                if (list.size() > 1) {
                    TemplateCertificates bean = list.get(1);
                    sex = bean.sex;
                    wearAdapter.setList(bean.template);
                }
                break;
            }
            case R.id.childTv: {
                position = 2;
                initUnSelectReload(binding.manTv);
                initUnSelectReload(binding.womanTv);
                initSelectReload(binding.childTv);
                if (list.size() > 2) {
                    TemplateCertificates bean = list.get(2);
                    sex = bean.sex;
                    wearAdapter.setList(bean.template);
                }
                break;
            }
        }
    }

    /**
     * initSelect and initUnSelect style the three tool tabs; the Reload pair below styles the man,
     * woman and child buttons.
     */
    private void initSelect(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.radius5_red);
    }

    private void initUnSelect(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.gray2));
        textView.setBackgroundResource(R.drawable.radius5_gray);
    }

    private void initSelectReload(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.radius14_red);
    }

    private void initUnSelectReload(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.red_img));
        textView.setBackgroundResource(R.drawable.radius14_pink);
    }

    @Override
    public void pictureTemplateCertificates(List<TemplateCertificates> list) {
        // Clearing first means a repeated delivery replaces the categories instead of appending
        // duplicates.
        this.list.clear();
        this.list.addAll(list);
        // Loads the first category's templates and sex by default, without changing the button
        // styles.
        if (this.list.size() > 0) {
            TemplateCertificates bean = this.list.get(0);
            sex = bean.sex;
            wearAdapter.setList(bean.template);
        }
    }

    @Override
    public void onBeauty(String image) {
        // Later outfit requests send this image until noBeauty is tapped.
        isBeauty = true;
        photoPathBeauty = image;
        ImageLoad.loadImage(context, photoPathBeauty, binding.img);
    }

    @Override
    public void onHandleLog() {
    }

    @Override
    public void templaterView(List<TemplateBean> list) {
    }

    @Override
    public void onIDPhotoView(IDPhotoBean bean) {
        // A result with a print layout answers a layout request; otherwise it is the outfit photo.
        // Layout and outfit requests may be pending together.
        if (!TextUtils.isEmpty(bean.printLayoutImage)) {
            // Stored so that okTv and ossSucceed can save the layout on the print panel.
            printLayoutImage = bean.printLayoutImage;
            Glide.with(this).load(bean.printLayoutImage).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    binding.rightIv.setImageDrawable(resource);
                }
            });
        } else {
            // Once set, okTv saves this URL directly instead of uploading a capture.
            idPhotoImage = bean.idPhotoImage;
            ImageLoad.loadImage(context, bean.idPhotoImage, binding.img);
        }
    }

    @Override
    public void ossSucceed(String url) {
        if (isSave) {
            // Kept so handler message 2 can log the saved image.
            imgs = url;
            Intent intent = new Intent(context, SavePicturesActivity.class);
            // On the photo panel the uploaded capture is saved; on the print panel the layout is
            // used if one has arrived, else the capture.
            if (typeLeftorRight == 1) {
                intent.putExtra("photoPath", url);
            } else {
                if (!TextUtils.isEmpty(printLayoutImage)) {
                    intent.putExtra("photoPath", printLayoutImage);
                } else {
                    intent.putExtra("photoPath", url);
                }
            }
            startActivity(intent);

            // The log is sent through mHandler, and isSave is cleared so the next upload is
            // treated as a layout request again.
            mHandler.sendEmptyMessage(2);
            isSave = false;
        } else {
            // A non-save upload came from rightTv, so its URL becomes the source for the print
            // layout request.
            imgpath = url;
            mHandler.sendEmptyMessage(1);
        }
    }

    // 1: request the print layout for the uploaded photo, 2: record the saved image in the log
    private Handler mHandler = new Handler() {
        // The handler is built with the thread that creates the activity, so both follow-ups run
        // on that thread's looper.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Map<String, Object> map = new HashMap();
                    // Sex and type are blank, so the layout request asks for no outfit.
                    map.put("url", imgpath);
                    map.put("sex", "");//性别
                    map.put("type", "");//换装物品
                    map.put("bgColor", bgColor.replace("#", ""));//原始背景色

                    // The cast applies before the division: widthPx 250.0 becomes 250, then 125.
                    map.put("pxWidth", (int) widthPx / 2);//像素宽度
                    map.put("pxHeight", (int) heightPx / 2);//像素高度

                    // The sheet background is fixed to ffffff, whatever bgColor the photo uses.
                    map.put("printBgColor", "ffffff");//排版背景色
                    // The sheet is four photo widths wide and two tall: for 25x35mm that is 100mm
                    // by 70mm, with at most 10 copies.
                    map.put("printMmWidth", (int) widthMM * 2 * 2);//排版MM宽度
                    map.put("printMmHeight", (int) heightMM * 2);//排版MM高度
                    map.put("printMaxCount", 10);//最大数量
                    // The result comes back in onIDPhotoView, which stores printLayoutImage and
                    // shows it in rightIv.
                    presenter.pictureFunctionIDPhoto(map);
                    break;
                case 2:
                    // Logs the URL that ossSucceed saved, using the log id passed in through the
                    // intent.
                    presenter.pictureFunctionHandleLogNoDialog(pictureFunctionLogUId, imgs);
                    break;
            }
        }
    };
}
