/*
 * Lets the user decorate a segmented picture with a background colour, a template or gallery image
 * and movable text, keeps an undoable history of those edits, and uploads the finished result.
 * initView reads the picture record from the intent and starts the template and upload requests.
 * It then polls on a timer until the layout has a width, and only after that is the picture loaded
 * on a worker thread and the text canvas (operateView) built on the main thread, so text actions
 * must wait for it. Every edit is appended to pathList through initAddPath, and undo, redo, reset
 * and the layer panel all repaint the background view and the image view from that list and
 * pathPosition. The layer panel reverses pathList in place while it is open, and the button
 * handlers that change the edit or the history call closeTuCeng first to restore oldest-first
 * order. Saving snapshots the picture area and uploads the file; the upload callback then opens
 * the save screen and logs the result.
 */
package cn.fenvomex.imagesegmentationyl.ui.picedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.operate.OperateView;
import cn.jarlen.photoedit.operate.TextObject;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.AddCustomAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.FontTypeAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.MoreMoudleAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.MoreMoudleImgAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.TextColorListAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.TuCengAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.TypefaceAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityBase;
import cn.fenvomex.imagesegmentationyl.bean.EditorBean;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityPictureEditorBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DoubleDialog;
import cn.fenvomex.imagesegmentationyl.dialog.SeKaDialog;
import cn.fenvomex.imagesegmentationyl.event.TemplateEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.ImageSegmentationPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.TemplaterPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.ImageSegmentationView;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.mvp.view.TemplaterView;
import cn.fenvomex.imagesegmentationyl.ui.matting.MoreTemplatesActivity;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.utls.BitmapUtils;
import cn.fenvomex.imagesegmentationyl.utls.ColorUtils;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.utls.StringUtils;
import cn.fenvomex.imagesegmentationyl.utls.ToastUtils;
import cn.fenvomex.imagesegmentationyl.view.ImageSelector;
import cn.fenvomex.imagesegmentationyl.view.SimpleItemTouchHelperCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.minetsh.imaging.IMGTextEditDialogNew;
import me.minetsh.imaging.core.IMGText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PictureEditorActivity extends ActivityBase implements View.OnClickListener, OssView, ImageSegmentationView,TemplaterView{
    ActivityPictureEditorBinding binding;
    AddCustomAdapter addCustomAdapter;
    private OssPresenter ossPresenter;//oss文件上传
    private ImageSegmentationPresenter presenter;//扣图
    private ImageSegmentationBean bean;//接收扣图数据
    Bitmap bitmap;//原图
    OperateUtils operateUtils;//添加文字初始化
    private LinearLayout content_layout;//图片填充
    private String mobanType = "";//模板类型
    /**
     * These three flags are set by hideMoudle, showMoudle and adding a text, and reset by
     * initClearAll; when any of them is true, the title back button asks for confirmation before
     * leaving.
     */
    private boolean bgColor = false;//背景
    private boolean moban = false;//模版
    private boolean wenzi = false;//添加文字
    /**
     * templaterView refills this same instance in place and then notifies moreMoudleAdapter, which
     * was constructed with it.
     */
    private List<TemplateBean> TemplateList = new ArrayList<>();//更多模板
    private MoreMoudleAdapter moreMoudleAdapter;//更多模板列表
    private MoreMoudleImgAdapter moreMoudleImgAdapter;//更多模板图片列表
    /**
     * Holds the paths picked from the gallery; the picker callback appends to it and onDeleteClick
     * removes from it.
     */
    private List<String> dataSourceList = new ArrayList<>();//添加图片列表
    /**
     * Index of the chosen row in the style-category list. It decides which field a colour click
     * writes: 0 sets the text colour, 1 sets miaobianColor, 2 sets yinyingColor, and 3 shows the
     * ziti buttons instead of the colours.
     */
    private int positions = 0;
    /**
     * Read by Color.parseColor when a text is added, so it must be a string that method accepts;
     * it starts as white.
     */
    private String yanseColor="#ffffff";
    private String customImg;
    /**
     * Stays null until a typeface row is tapped; the first row sets it to an empty string.
     */
    private String typeface;
    private String miaobianColor = "";//描边颜色
    private String yinyingColor = "";//阴影颜色
    /**
     * Set to "1", "2" or "3" by the ziti1 to ziti3 buttons and copied into each new text.
     */
    private String zitiType = "1";//字体样式
    private TuCengAdapter tuCengAdapter;
    /**
     * Edit history. When a picture record is present, index 0 is the entry built from the picture
     * address. Later entries use types 1 for a background colour (bgcolor), 2 for text, 3 for a
     * template image and 4 for a gallery image (imgMoudle). The list is in reversed order while
     * the layer panel is open.
     */
    private List<EditorBean> pathList = new ArrayList<>();
    private boolean tucengShow = false;//是否打开图层
    /**
     * Index of the current history step, where -1 means before any step. The base entry is added
     * without moving it, so it stays -1 until the first edit; initAddPath sets it to the last
     * index and undo and redo move it by one.
     */
    private int pathPosition = -1;
    /**
     * Incremented before each new text, so the text's EditorBean and TextObject share an id that
     * deleteIds can later match.
     */
    private int ids = 0;//文字id

    /**
     * Wires the buttons to onClick, reads the record passed as "bean" and starts the remote
     * requests; the canvas is not built here but later, once the timer below sees a laid-out
     * container.
     */
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_editor);
        DensityUtil.statusBarHideWhite(PictureEditorActivity.this);
        // Needed for onEventTemplateEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        binding.titles.backIv.setOnClickListener(this);
        binding.backgroundTv.setOnClickListener(this);
        binding.textTv.setOnClickListener(this);
        binding.moudleTv.setOnClickListener(this);
        binding.customTv.setOnClickListener(this);
        binding.moreColor.setOnClickListener(this);
        binding.moreMoudle.setOnClickListener(this);
        binding.addCustom.setOnClickListener(this);
        binding.styleTv.setOnClickListener(this);
        binding.textOk.setOnClickListener(this);
        binding.deleteTv.setOnClickListener(this);
        binding.resetTv.setOnClickListener(this);
        binding.fanhuiIv.setOnClickListener(this);
        binding.nextIv.setOnClickListener(this);
        binding.textstyle.ziti1.setOnClickListener(this);
        binding.textstyle.ziti2.setOnClickListener(this);
        binding.textstyle.ziti3.setOnClickListener(this);
        binding.downloadIv.setOnClickListener(this);
        binding.tuceng.tucengOpen.setOnClickListener(this);
        binding.tuceng.tucengClose.setOnClickListener(this);
        binding.okTv.setOnClickListener(this);

        content_layout = binding.mainLayout;
        binding.titles.title.setText("通用分割");
        operateUtils = new OperateUtils(this);
        bean = (ImageSegmentationBean) getIntent().getSerializableExtra("bean");
        presenter = new ImageSegmentationPresenter(this, this);
        ossPresenter = new OssPresenter(this,this);//oss
        // Called once at start; the upload in okTv later goes through this same presenter.
        ossPresenter.getOss();
        // Without a record there are no templates and no base entry, and fillContent never loads a
        // picture, so operateView stays null.
        if (bean != null){
            TemplaterPresenter templaterPresenter = new TemplaterPresenter(this, this);
            templaterPresenter.pictureTemplate(bean.pictureFunctionUId);
            // This base entry keeps index 0, and initAddPath never trims below it while bean is
            // set.
            pathList.add(new EditorBean(0,bean.pictureFunctionLogAddress));
        }
        //背景颜色
        initBackgroundColor();
        //更多模板
        initRecyclerView();
        //文字样式
        initTextStyleRecyclerView();
        //图层
        initTuCengRecyclerView();

        // The first tick comes after 10 ms and then one per second, until myHandler finds a
        // nonzero width and cancels the timer.
        timer.schedule(task, 10, 1000);
    }

    /**
     * Builds the layer panel over pathList with drag reordering through
     * SimpleItemTouchHelperCallback, and handles its delete, move and visibility-toggle callbacks.
     * The panel is open when these run, so pathList is newest-first and positions index that
     * reversed order.
     */
    private void initTuCengRecyclerView() {
        binding.tuceng.recyclerView.setLayoutManager(new LinearLayoutManager(PictureEditorActivity.this));
        tuCengAdapter = new TuCengAdapter(PictureEditorActivity.this,pathList);
        binding.tuceng.recyclerView.setAdapter(tuCengAdapter);
        tuCengAdapter.notifyDataSetChanged();
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(tuCengAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.tuceng.recyclerView);

        tuCengAdapter.setOnClickListening(new TuCengAdapter.OnClickListening() {
            @Override
            public void onClickDelete(EditorBean bean,int position) {
                // Removes the row's entry from the reversed list; the current step is then set to
                // the last index, whatever had been undone before.
                pathList.remove(position);
                pathPosition = pathList.size() - 1;
                tuCengAdapter.notifyDataSetChanged();
                // A text layer only needs its TextObject removed. Any other layer clears the
                // background and template, then re-applies the first entry that is not a text.
                if (bean.types == 2){
                    operateView.deleteIds(bean.ids);
                }else{
                    binding.bg.setBackgroundColor(Color.TRANSPARENT);
                    hideMoudle();
                    if (pathList.size() > 0){
                        EditorBean entry = pathList.get(0);
                        // Takes the first non-text entry from the top, which is the newest while
                        // the panel is open. For example, with [text B, text A, red background,
                        // base] it picks the red background.
                        for (int i = 1; i < pathList.size() && entry.types == 2; i++) entry = pathList.get(i);
                        switch (entry.types){
                            case 1:
                                binding.bg.setVisibility(View.VISIBLE);
                                binding.bg.setBackgroundColor(Color.parseColor(entry.bgcolor));
                                hideMoudle();
                                break;
                            case 3:
                                showMoudle();
                                ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                break;
                            case 4:
                                showMoudle();
                                ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                break;
                            // This branch is reached for types other than 1, 3 and 4, including
                            // the case where every entry is a text and the loop ends on one.
                            default:
                                binding.bg.setBackgroundColor(Color.TRANSPARENT);
                                hideMoudle();
                                break;
                        }
                    }
                }

            }
            //上下移动
            @Override
            public void onItemMove() {
                // After a drag, the entry at the top row decides what is shown: a colour shows the
                // background, an image shows the image view, a text leaves the display as it is,
                // and any other type clears the colour and shows the image view.
                List<EditorBean> contentList = tuCengAdapter.getContentList();
                if (contentList.size() > 0){
                    EditorBean bean = contentList.get(0);
                    switch (bean.types){
                        case 1:
                            binding.bg.setVisibility(View.VISIBLE);
                            binding.bg.setBackgroundColor(Color.parseColor(bean.bgcolor));
                            hideMoudle();
                            break;
                        case 2:
                            break;
                        case 3:
                            showMoudle();
                            ImageLoad.loadImage(PictureEditorActivity.this,bean.imgMoudle,binding.imgMoudle);
                            break;
                        case 4:
                            showMoudle();
                            ImageLoad.loadImage(PictureEditorActivity.this,bean.imgMoudle,binding.imgMoudle);
                            break;
                        default:
                            binding.bg.setBackgroundColor(Color.TRANSPARENT);
                            showMoudle();
                            break;
                    }
                }
            }
            //左侧图层显示隐藏
            @Override
            public void onLeftTuCeng(EditorBean bean,int position) {
                // An isShow value of 1 means hidden. A text that becomes 1 is removed from the
                // canvas, and one that becomes 0 is re-added by initAddText from its stored
                // values.
                if (bean.getIsShow() == 1) {
                    bean.setIsShow(0);
                } else {
                    bean.setIsShow(1);
                }
                tuCengAdapter.notifyDataSetChanged();
                Log.e("sss",position + "");
                if (bean.types == 2){
                    if (bean.getIsShow() == 1){
                        operateView.deleteIds(bean.ids);
                    }else{
                        initAddText(bean);
                    }
                }else{
                    // For a non-text entry, its own effect is first undone if it has just been
                    // hidden: a colour clears the background, and an image hides the image view.
                    List<EditorBean> contentList = tuCengAdapter.getContentList();
                    if (position < contentList.size()){
                        EditorBean toggledEntry = contentList.get(position);
                        switch (toggledEntry.types){
                            case 1:
                                if (toggledEntry.getIsShow() != 0){
                                    binding.bg.setBackgroundColor(Color.TRANSPARENT);
                                    showMoudle();
                                }
                                break;
                            case 2:
                                break;
                            case 3:
                                if (toggledEntry.getIsShow() != 0) {
                                    hideMoudle();
                                }
                                break;
                            case 4:
                                if (toggledEntry.getIsShow() != 0){
                                    hideMoudle();
                                }
                                break;
                        }
                    }
                    // Runs from the bottom row up, so the visible entry nearest the top is applied
                    // last and wins. For example, with [template T, red background] both shown,
                    // red is applied first and then T, and showMoudle hides the red background.
                    if (contentList.size() > 0){
                        for (int i = contentList.size() - 1;i >= 0;i--){
                            EditorBean entry = contentList.get(i);
                            if (entry.getIsShow() == 0){
                                switch (entry.types){
                                    case 1:
                                        binding.bg.setVisibility(View.VISIBLE);
                                        binding.bg.setBackgroundColor(Color.parseColor(entry.bgcolor));
                                        hideMoudle();
                                        break;
                                    case 2:
                                        break;
                                    case 3:
                                        showMoudle();
                                        ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                        break;
                                    case 4:
                                        showMoudle();
                                        ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up three horizontal rows for typeface, style category and colour. They only set fields
     * that textOk reads when it builds the next text; texts already on the canvas are not changed.
     */
    private void initTextStyleRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.textstyle.recyclerView1.setLayoutManager(layoutManager);
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(PictureEditorActivity.this, StringUtils.typefaceUtils());
        binding.textstyle.recyclerView1.setAdapter(typefaceAdapter);
        typefaceAdapter.notifyDataSetChanged();

        typefaceAdapter.setOnClickListening(new TypefaceAdapter.OnClickListening() {
            @Override
            public void onClick(int position, String img) {
                typefaceAdapter.setPosition(position);
                // Positions outside 0 to 4 leave typeface unchanged.
                switch (position) {
                    case 0:
                        typeface = "";
                        break;
                    case 1:
                        typeface = "songti";
                        break;
                    case 2:
                        typeface = "weiruanyahei";
                        break;
                    case 3:
                        typeface = "heiti";
                        break;
                    case 4:
                        typeface = "kaiti";
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.textstyle.recyclerView3.setLayoutManager(layoutManager2);
        FontTypeAdapter fontTypeAdapter = new FontTypeAdapter(PictureEditorActivity.this, StringUtils.fontTypeUtils());
        binding.textstyle.recyclerView3.setAdapter(fontTypeAdapter);
        fontTypeAdapter.notifyDataSetChanged();

        fontTypeAdapter.setOnClickListening(new FontTypeAdapter.OnClickListening() {
            @Override
            public void onClick(int position, String img) {
                fontTypeAdapter.setPosition(position);
                positions = position;
                // Category 3 swaps the colour row for the ziti buttons, and every other category
                // shows the colours.
                if (positions == 3) {
                    binding.textstyle.zitiLl.setVisibility(View.VISIBLE);
                    binding.textstyle.recyclerView4.setVisibility(View.GONE);
                } else {
                    binding.textstyle.zitiLl.setVisibility(View.GONE);
                    binding.textstyle.recyclerView4.setVisibility(View.VISIBLE);
                }
            }
        });


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.textstyle.recyclerView4.setLayoutManager(layoutManager3);
        TextColorListAdapter textColorAdapter = new TextColorListAdapter(PictureEditorActivity.this, ColorUtils.ColorUtils());
        binding.textstyle.recyclerView4.setAdapter(textColorAdapter);
        textColorAdapter.notifyDataSetChanged();

        textColorAdapter.setOnClickListening(new TextColorListAdapter.OnClickListening() {
            @Override
            public void onClick(int position, String img) {
                // The colour goes to whichever field the selected category names. With category 3
                // the row is hidden, and a click here would change nothing.
                switch (positions) {
                    case 0:
                        yanseColor = img;
                        break;
                    case 1:
                        miaobianColor = img;
                        break;
                    case 2:
                        yinyingColor = img;
                        break;
                }
            }
        });
    }

    /**
     * The five swatches are handled in onClick, each calling setColor with a fixed string.
     */
    private void initBackgroundColor() {
        binding.color1.setOnClickListener(this);
        binding.color2.setOnClickListener(this);
        binding.color3.setOnClickListener(this);
        binding.color4.setOnClickListener(this);
        binding.color5.setOnClickListener(this);
    }

    /**
     * Sets up the template category row, the row of images for the selected category and the row
     * of gallery images. Picking an image shows it and records a history entry of type 3 or 4.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.recyclerMoudle.setLayoutManager(layoutManager);
        moreMoudleAdapter = new MoreMoudleAdapter(PictureEditorActivity.this, TemplateList);
        binding.recyclerMoudle.setAdapter(moreMoudleAdapter);

        moreMoudleAdapter.setOnClickListening(new MoreMoudleAdapter.OnClickListening() {
            @Override
            public void onClick(TemplateBean bean) {
                // A category click replaces the image row with that category's templates.
                moreMoudleImgAdapter.setList(bean.template);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.recyclerImg.setLayoutManager(layoutManager2);
        moreMoudleImgAdapter = new MoreMoudleImgAdapter(PictureEditorActivity.this);
        binding.recyclerImg.setAdapter(moreMoudleImgAdapter);

        moreMoudleImgAdapter.setOnClickListening(new MoreMoudleImgAdapter.OnClickListening() {
            @Override
            public void onClick(TemplateBean.Template bean) {
                // The panel is closed first so pathList is back in oldest-first order before
                // initAddPath trims and appends to it.
                closeTuCeng();
                showMoudle();
                ImageLoad.loadImage(PictureEditorActivity.this,bean.pictureTemplateImage,binding.imgMoudle);
                EditorBean editorBean = new EditorBean();
                editorBean.types = 3;
                editorBean.imgMoudle = bean.pictureTemplateImage;
                initAddPath(editorBean);
            }
        });

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(PictureEditorActivity.this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL表示横向排列
        binding.recyclerCustom.setLayoutManager(layoutManager3);
        addCustomAdapter = new AddCustomAdapter(PictureEditorActivity.this, dataSourceList);
        binding.recyclerCustom.setAdapter(addCustomAdapter);
        addCustomAdapter.notifyDataSetChanged();

        addCustomAdapter.setOnClickListening(new AddCustomAdapter.OnClickListening() {
            @Override
            public void onClick(String img) {
                closeTuCeng();
                showMoudle();
                ImageLoad.loadImage(PictureEditorActivity.this,img,binding.imgMoudle);
                EditorBean editorBean = new EditorBean();
                editorBean.types = 4;
                editorBean.imgMoudle = img;
                initAddPath(editorBean);
            }

            @Override
            public void onDeleteClick(int position) {
                // Ignores a position that is no longer in the list.
                if (position < dataSourceList.size()) {
                    dataSourceList.remove(position);
                    addCustomAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Dispatches every click registered in initView and initBackgroundColor by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tucengOpen:
                // The tucengShow flag makes sure the list is reversed only once per opening;
                // closeTuCeng reverses it back.
                if (!tucengShow){
                    Collections.reverse(pathList);
                    tucengShow = true;
                    // Scrolls to the last row only when there is more than one item.
                    if (tuCengAdapter.getItemCount() - 1 > 0) {
                        binding.tuceng.recyclerView.scrollToPosition(tuCengAdapter.getItemCount() - 1);
                    }
                    binding.tuceng.tucengRl.setVisibility(View.VISIBLE);
                    tuCengAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tucengClose:
                closeTuCeng();
                break;
            case R.id.backIv:
                closeTuCeng();
                // Confirms only when a flag records an edit; the system back key in onBackPressed
                // always confirms.
                if (bgColor || moban || wenzi) {
                    DoubleDialog dialog = new DoubleDialog(PictureEditorActivity.this, "放弃编辑,编辑的图片将会丢失确定返回?");
                    dialog.show();
                    dialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                        @Override
                        public void onOk() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.backgroundTv:
                closeTuCeng();
                // Each tab button highlights itself, greys the other three and shows only its own
                // panel.
                initSelect(binding.backgroundTv);
                initUnSelect(binding.textTv);
                initUnSelect(binding.moudleTv);
                initUnSelect(binding.customTv);

                binding.backgroundLl.setVisibility(View.VISIBLE);
                binding.textLl.setVisibility(View.GONE);
                binding.moudleLl.setVisibility(View.GONE);
                binding.customLl.setVisibility(View.GONE);
                break;
            case R.id.textTv:
                closeTuCeng();
                initUnSelect(binding.backgroundTv);
                initSelect(binding.textTv);
                initUnSelect(binding.moudleTv);
                initUnSelect(binding.customTv);

                binding.backgroundLl.setVisibility(View.GONE);
                binding.textLl.setVisibility(View.VISIBLE);
                binding.moudleLl.setVisibility(View.GONE);
                binding.customLl.setVisibility(View.GONE);
                break;
            case R.id.moudleTv:
                closeTuCeng();
                initUnSelect(binding.backgroundTv);
                initUnSelect(binding.textTv);
                initSelect(binding.moudleTv);
                initUnSelect(binding.customTv);

                binding.backgroundLl.setVisibility(View.GONE);
                binding.textLl.setVisibility(View.GONE);
                binding.moudleLl.setVisibility(View.VISIBLE);
                binding.customLl.setVisibility(View.GONE);
                break;
            case R.id.customTv:
                closeTuCeng();
                initUnSelect(binding.backgroundTv);
                initUnSelect(binding.textTv);
                initUnSelect(binding.moudleTv);
                initSelect(binding.customTv);

                binding.backgroundLl.setVisibility(View.GONE);
                binding.textLl.setVisibility(View.GONE);
                binding.moudleLl.setVisibility(View.GONE);
                binding.customLl.setVisibility(View.VISIBLE);
                break;
            case R.id.color1://透明
                closeTuCeng();
                // Transparent is recorded as a type 1 entry like any other colour.
                setColor("#00000000");
                hideMoudle();
                break;
            case R.id.color2://白色
                closeTuCeng();
                setColor("#ffffff");
                hideMoudle();
                break;
            case R.id.color3:
                closeTuCeng();
                setColor("#6DCED9");
                hideMoudle();
                break;
            case R.id.color4:
                closeTuCeng();
                setColor("#322DFF");
                hideMoudle();
                break;
            case R.id.color5:
                closeTuCeng();
                setColor("#FFDF2D");
                hideMoudle();
                break;
            case R.id.moreColor:
                closeTuCeng();
                // The dialog's colour string goes to setColor, which parses it with
                // Color.parseColor.
                SeKaDialog dialog = new SeKaDialog(PictureEditorActivity.this);
                dialog.show();
                dialog.setOnClickListening(new SeKaDialog.OnClickListening() {
                    @Override
                    public void onOk(String color) {
                        setColor(color);
                        hideMoudle();
                    }
                });
                break;
            case R.id.moreMoudle:
                closeTuCeng();
                // Templates belong to the picture's function: without a picture there are none.
                if (bean == null) break;
                Intent intent = new Intent(PictureEditorActivity.this, MoreTemplatesActivity.class);
                intent.putExtra("pictureFunctionUId", bean.pictureFunctionUId);
                startActivity(intent);
                break;
            case R.id.addCustom:
                closeTuCeng();
                ImageSelector imageSelector = new ImageSelector();
                imageSelector.initConfigSelcetHead1(PictureEditorActivity.this);
                // The picked image arrives in mOnHanlderResultCallback, which does not check the
                // request code.
                GalleryFinal.openGallerySingle(REQUEST_CAMERA_AVATAR, imageSelector.getFunctionConfig(), mOnHanlderResultCallback);
                break;
            case R.id.styleTv:
                closeTuCeng();
                // The style button hides itself to open the style panel, and nothing in this class
                // shows it again.
                binding.styleTv.setVisibility(View.GONE);
                binding.textstyle.textstyleLl.setVisibility(View.VISIBLE);
                break;
            case R.id.textOk:
                closeTuCeng();
                // The text is trimmed, so input made only of whitespace is rejected.
                String text = binding.textEt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showMsg(PictureEditorActivity.this, "请输入文字");
                    return;
                }
                // The canvas exists once the picture has loaded (mHandler message 1).
                if (operateView == null) {
                    ToastUtils.showMsg(PictureEditorActivity.this, "请稍等");
                    return;
                }
                // Incremented before use, so the first text gets id 1.
                ids++;
                wenzi = true;
                EditorBean editorBean = new EditorBean();
                editorBean.ids = ids;
                editorBean.types = 2;
                editorBean.text = text;
                editorBean.typeface = typeface;
                // Only the fill colour is parsed here; the stroke and shadow colours are stored as
                // strings.
                editorBean.color = Color.parseColor(yanseColor);
                editorBean.miaobiancolor = miaobianColor;
                editorBean.yinyingcolor = yinyingColor;
                editorBean.zitiType = zitiType;
                // The text is recorded in the history before it is drawn, and the input box is
                // cleared in between.
                initAddPath(editorBean);
                binding.textEt.setText("");
                initAddText(editorBean);
                break;
            case R.id.deleteTv:
                closeTuCeng();
                DoubleDialog shanchuDi = new DoubleDialog(PictureEditorActivity.this, "确定删除画布吗？");
                shanchuDi.show();
                shanchuDi.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        // Leaves the editor for the upload screen, passes the "homeBean" extra on
                        // unchanged and finishes this activity.
                        Intent intent1 = new Intent(PictureEditorActivity.this, UploadPicturesActivity.class);
                        intent1.putExtra("homeBean", (HomeBean) getIntent().getSerializableExtra("homeBean"));
                        startActivity(intent1);
                        finish();
                    }
                });
                break;
            case R.id.resetTv:
                closeTuCeng();
                DoubleDialog resetDialog = new DoubleDialog(PictureEditorActivity.this, "重置后所有分割效果将清空，确定重置?");
                resetDialog.show();
                resetDialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        // Reset keeps pathList, as the initClearAll comment states, so redo can
                        // replay the steps from the start.
                        initClearAll();
                    }
                });
                break;
            case R.id.fanhuiIv:
                closeTuCeng();
                // Needs more than one entry, so with the base entry plus one edit (size 2) undo
                // already works.
                if (pathList != null && pathList.size() > 1){
                    // A position of 0 or -1 cannot step back further and instead clears
                    // everything.
                    if (pathPosition > 0){
                        binding.nextIv.setBackgroundResource(R.mipmap.next_img);
                        EditorBean bean = pathList.get(pathPosition);
                        // Undoing text removes it through operateView.deleteView(). Undoing
                        // anything else steps back and re-applies the newest earlier background
                        // or image, skipping texts; with none, neither is shown.
                        if (bean.types == 2){
                            operateView.deleteView();
                            pathPosition = pathPosition - 1;
                        }else{
                            pathPosition = pathPosition - 1;
                            // For example, with [base, white background, text A, template T] at
                            // position 3, undo moves to 2 (text A), and the loop walks to index 1
                            // and applies the white background.
                            EditorBean entry = pathList.get(pathPosition);
                            for (int i = pathPosition; i > 0 && entry.types == 2; i--) entry = pathList.get(i - 1);
                            switch (entry.types){
                                case 1:
                                    binding.bg.setVisibility(View.VISIBLE);
                                    binding.bg.setBackgroundColor(Color.parseColor(entry.bgcolor));
                                    hideMoudle();
                                    break;
                                case 3:
                                    showMoudle();
                                    ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                    break;
                                case 4:
                                    showMoudle();
                                    ImageLoad.loadImage(PictureEditorActivity.this,entry.imgMoudle,binding.imgMoudle);
                                    break;
                                default:
                                    binding.bg.setVisibility(View.GONE);
                                    binding.imgMoudle.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }else{
                        // The display is cleared and the position set before the first entry;
                        // pathList stays, so redo replays it from index 0.
                        pathPosition = -1;
                        initClearAll();
                        binding.fanhuiIv.setBackgroundResource(R.mipmap.back_no_img);
                    }
                }
                break;
            case R.id.nextIv:
                closeTuCeng();
                if (pathList != null && pathList.size() > 1){
                    // Redo applies exactly the one entry at the next index; a text is re-added
                    // from its stored values. For example, after a reset at -1, the first redo
                    // applies index 0.
                    if (pathPosition < pathList.size() - 1){
                        binding.fanhuiIv.setBackgroundResource(R.mipmap.back_img);
                        pathPosition = pathPosition + 1;
                        EditorBean bean = pathList.get(pathPosition);
                        switch (bean.types){
                            case 1:
                                binding.bg.setVisibility(View.VISIBLE);
                                binding.bg.setBackgroundColor(Color.parseColor(bean.bgcolor));
                                hideMoudle();
                                break;
                            case 2:
                                initAddText(bean);
                                break;
                            case 3:
                                showMoudle();
                                ImageLoad.loadImage(PictureEditorActivity.this,bean.imgMoudle,binding.imgMoudle);
                                break;
                            case 4:
                                showMoudle();
                                ImageLoad.loadImage(PictureEditorActivity.this,bean.imgMoudle,binding.imgMoudle);
                                break;
                        }
                    }else{
                        // At the newest step it only clamps the position and shows the greyed next
                        // icon.
                        pathPosition = pathList.size() - 1;
                        binding.nextIv.setBackgroundResource(R.mipmap.next_no_img);
                    }
                }
                break;
            case R.id.ziti1:
                // The ziti buttons only set zitiType for the next text.
                zitiType = "1";
                break;
            case R.id.ziti2:
                zitiType = "2";
                break;
            case R.id.ziti3:
                zitiType = "3";
                break;
            case R.id.downloadIv:
                // Renders pictureFl into a bitmap and hands it to BitmapUtils.Cupture; the success
                // toast is shown without checking any result.
                Bitmap snapshot = BitmapUtils.getView(binding.pictureFl);
                BitmapUtils.Cupture(snapshot,PictureEditorActivity.this);
                ToastUtils.showMsg(PictureEditorActivity.this,"下载成功");
                break;
            case R.id.okTv:
                // Nothing is saved before the picture's canvas exists.
                if (operateView == null) {
                    ToastUtils.showMsg(PictureEditorActivity.this, "请稍等");
                    return;
                }
                // Clears the selection before the snapshot, so the capture is taken with no item
                // selected.
                operateView.setSelectedCancal();
                Bitmap uploadSnapshot = BitmapUtils.getView(binding.pictureFl);
                File file = BitmapUtils.CuptureImg(uploadSnapshot,context);
                // The upload runs asynchronously, and its result arrives in ossSucceed.
                ossPresenter.asyncMultipartUpload(file.getName(),file.getAbsolutePath());
                break;
        }
    }

    /**
     * Builds a TextObject from a stored entry and adds it to the canvas. It is used for new texts,
     * redo and re-showing a hidden layer, and it needs operateView to exist.
     */
    private void initAddText(EditorBean editorBean) {
        TextObject textObject = operateUtils.getTextObject(editorBean.text, operateView, 5, 200, 150);
        if (textObject != null) {
            textObject.setIds(editorBean.ids);
            textObject.setColor(editorBean.color);
            textObject.setTypeface(editorBean.typeface);
            textObject.setZitiType(editorBean.zitiType);
            textObject.setMiaobiancolor(editorBean.miaobiancolor);
            textObject.setYinyingcolor(editorBean.yinyingcolor);
            textObject.commit();
            operateView.addItem(textObject);
            // The listener is replaced on every add, but it receives the tapped object, so one
            // listener serves all texts.
            operateView.setOnListener(new OperateView.MyListener() {
                @Override
                public void onClick(TextObject tObject) {
                    IMGTextEditDialogNew textEditDialog = new IMGTextEditDialogNew(context);
                    textEditDialog.setText(new IMGText(tObject.getText(), tObject.getColor(),tObject.getTypeface(),
                            tObject.getMiaobiancolor(),tObject.getYinyingcolor(),tObject.getZitiType(),tObject.getIds()));
                    textEditDialog.show();
                    textEditDialog.setmCallback(new IMGTextEditDialogNew.Callback() {
                        @Override
                        public void onText(IMGText text) {
                            // Dialog edits change only the TextObject; the matching EditorBean in
                            // pathList keeps the values it was created with, so redo or re-showing
                            // adds the text as first entered.
                            tObject.setText(text.getText());
                            tObject.setIds(text.ids);
                            tObject.setColor(text.getColor());
                            tObject.setTypeface(text.typeface);
                            tObject.setZitiType(text.zitiType);
                            tObject.setMiaobiancolor(text.miaobiancolor);
                            tObject.setYinyingcolor(text.yinyingcolor);
                            tObject.commit();
                        }
                    });
                }
            });
        }
        // Runs even when no object was created, leaving nothing selected.
        operateView.setSelectedCancal();
    }

    /**
     * Reverses pathList back to oldest-first order and hides the panel; it does nothing while the
     * panel is closed, so handlers call it unconditionally.
     */
    private void closeTuCeng() {
        if (tucengShow){
            Collections.reverse(pathList);
            tucengShow = false;
            binding.tuceng.tucengRl.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the display, the edit flags and the canvas (once it exists). pathList and
     * pathPosition are left as they are.
     */
    private void initClearAll() {
        binding.bg.setVisibility(View.GONE);
        binding.imgMoudle.setVisibility(View.GONE);
        bgColor = false;
        moban = false;
        wenzi = false;
        if (operateView != null) operateView.clearAll();
        binding.fanhuiIv.setBackgroundResource(R.mipmap.back_no_img);
        binding.nextIv.setBackgroundResource(R.mipmap.next_no_img);
    }

    /**
     * Hides only the image view and sets bgColor; callers show the background themselves when they
     * need it.
     */
    private void hideMoudle() {
        binding.imgMoudle.setVisibility(View.GONE);
        bgColor = true;
        moban = false;
    }

    /**
     * The image view and the background view are never shown together by this and setColor; moban
     * is set but bgColor is left as it was.
     */
    private void showMoudle(){
        binding.bg.setVisibility(View.GONE);
        binding.imgMoudle.setVisibility(View.VISIBLE);
        moban = true;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
     * anything is shown or recorded.
     */
    private void setColor(String bgcolor) {
        binding.bg.setVisibility(View.VISIBLE);
        binding.bg.setBackgroundColor(Color.parseColor(bgcolor));
        EditorBean editorBean = new EditorBean();
        editorBean.types = 1;
        editorBean.bgcolor = bgcolor;
        initAddPath(editorBean);
    }

    /**
     * Every edit goes through here, so undo becomes available and the current step moves to the
     * new entry. Steps undone before it are dropped (the base entry stays).
     */
    private void initAddPath(EditorBean editorBean) {
        binding.fanhuiIv.setBackgroundResource(R.mipmap.back_img);
        // Drops the undone steps but never the base entry. For example, [base, A, B] at position 1
        // after an undo becomes [base, A, C] at position 2 when C is added. At position -1 with
        // bean set, the start index is 1, so the base entry is kept; Math.min keeps the start
        // index within the list size.
        pathList.subList(Math.min(pathList.size(), Math.max(pathPosition + 1, bean != null ? 1 : 0)), pathList.size()).clear();
        pathList.add(editorBean);
        pathPosition = pathList.size() - 1;
        tuCengAdapter.notifyDataSetChanged();
    }

    /**
     * Selected tabs use red_img and unselected ones use gray2.
     */
    private void initSelect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.red_img));
    }

    private void initUnSelect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.gray2));
    }

    /**
     * A TemplateEvent received while the activity is registered applies that image exactly as a
     * template pick does, except that the layer panel is not closed.
     */
    @Subscribe
    public void onEventTemplateEvent(TemplateEvent event) {
        showMoudle();
        ImageLoad.loadImage(PictureEditorActivity.this,event.icon,binding.imgMoudle);
        EditorBean editorBean = new EditorBean();
        editorBean.types = 3;
        editorBean.imgMoudle = event.icon;
        initAddPath(editorBean);
    }

    /**
     * Request code passed to GalleryFinal.openGallerySingle.
     */
    private static final int REQUEST_CAMERA_AVATAR = 1001;
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first photo returned is used; a null or empty result shows the failure
            // toast.
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo info = resultList.get(0);
                customImg = info.getPhotoPath();
                dataSourceList.add(customImg);
                addCustomAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PictureEditorActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(PictureEditorActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
        }
    };

    private OperateView operateView;
    /**
     * Runs on the main thread. Message 1 comes from fillContent once bitmap is set; it builds the
     * canvas at the bitmap's pixel width and height and adds it to content_layout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Skips building the canvas if the activity is already finishing.
                if (!isFinishing()) {
                    operateView = new OperateView(context, bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                    operateView.setLayoutParams(params);
                    content_layout.addView(operateView);
                    operateView.setMultiAdd(true);
                }
            }
        }
    };

    /**
     * Loads the picture off the main thread; bitmap is assigned before the message is sent, so
     * mHandler reads the loaded value.
     */
    private void fillContent() {
        if (bean != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        bitmap = BitmapUtils.getBitmap(bean.pictureFunctionLogAddress, context);
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }).start();
        }
    }

    final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // A width of 0 means the container has not been laid out yet, so the next tick
                // waits again; the first nonzero width cancels the timer and starts the load.
                if (content_layout.getWidth() != 0) {
                    Log.i("LinearLayoutW", content_layout.getWidth() + "");
                    Log.i("LinearLayoutH", content_layout.getHeight() + "");
                    timer.cancel();
                    fillContent();
                }
            }
        }
    };

    /**
     * The timer task runs on its own thread, so it only posts to myHandler and content_layout is
     * read on the main thread.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            myHandler.sendMessage(message);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops the picture reference; the unregister pairs with the register in initView.
        bitmap = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves the upload result onto the main thread. It opens the save screen with the uploaded
     * address and logs the result through the presenter; nothing happens when there is no record.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                if (bean != null) {
                    Intent intent = new Intent(PictureEditorActivity.this, SavePicturesActivity.class);
                    intent.putExtra("photoPath",imgs);
                    startActivity(intent);
                    presenter.pictureFunctionHandleLogNoDialog(bean.pictureFunctionLogUId, imgs);
                }
            }
        }
    };

    /**
     * Set by ossSucceed before message 2 is sent, and read by the handler above.
     */
    private String imgs = "";

    @Override
    public void ossSucceed(String imgs) {
        this.imgs = imgs;
        handler.sendEmptyMessage(2);
    }

    @Override
    public void imageSegmentationView(ImageSegmentationBean bean) {
        finish();
    }

    @Override
    public void templaterView(List<TemplateBean> list) {
        // An empty list keeps the current templates; otherwise the list is replaced and the first
        // category's images are shown.
        if (list.size() > 0) {
            TemplateList.clear();
            TemplateList.addAll(list);
            moreMoudleAdapter.notifyDataSetChanged();
            if (TemplateList.size() > 0) {
                moreMoudleImgAdapter.setList(TemplateList.get(0).template);
            }

        }
    }

    @Override
    public void pictureTemplateCertificates(List<TemplateCertificates> list) {

    }

    /**
     * super is not called, so back leaves only through the dialog's onOk, and it always asks
     * whether or not anything was edited.
     */
    @Override
    public void onBackPressed() {
        DoubleDialog dialog = new DoubleDialog(PictureEditorActivity.this, "放弃编辑,编辑的图片将会丢失确定返回?");
        dialog.show();
        dialog.setOnClickListening(new DoubleDialog.OnClickListening() {
            @Override
            public void onOk() {
                finish();
            }
        });
    }
}
