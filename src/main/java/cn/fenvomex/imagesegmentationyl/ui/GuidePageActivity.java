/*
 * Shows the startup advert pages fetched from the server, then moves on to the main screen.
 * onCreate binds the banner and button and calls pictureAdvert, which posts a request with
 * pictureAdvertClassify 2. A 200 reply with a non-empty list fills imageUrls and builds the
 * non-looping banner in initGuidePage; any other reply, or an error, goes straight to initJump.
 * The button that calls initJump is shown only on the last page. initJump stores guidePageActivity
 * = 2 before opening MainActivity and finishing.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.utls.SharedPreferencesUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 启动页、广告页
 */
public class GuidePageActivity extends AppCompatActivity {

    ConvenientBanner cbTest;
    Button btnTest;

    /**
     * Holds one URL per advert, in server order. initGuidePage and the page listener read its
     * size, so it must be filled before initGuidePage runs.
     */
    private ArrayList<String> imageUrls;//存放引导页的图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        this.cbTest = this.findViewById(R.id.cb_test);
        this.btnTest = this.findViewById(R.id.btn_test);

        initView();

        /**初始化广告*/
        pictureAdvert();

        /**
         * 立即体验按钮的点击事件
         */
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initJump();
            }
        });
    }

    /**
     * 保存一个参数并进入主页
     */
    private void initJump() {
        // Stores 2 under "guidePageActivity" in shared preferences before leaving. finish()
        // removes this screen so that Back from MainActivity does not return to it.
        SharedPreferencesUtils.setParam(GuidePageActivity.this, "guidePageActivity", 2);
        Intent intent = new Intent();
        intent.setClass(GuidePageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 启动页广告
     */
    public void pictureAdvert() {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);
        HashMap params = new HashMap<>();
        params.put("pictureAdvertClassify", 2);
        // The request runs on the io scheduler and the result is observed on the main thread,
        // which lets onNext change the button and banner views directly.
        iService.pictureAdvert(RetrofitUtil.getRetrofitUtil().getTypeToBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BannersBean>>(this) {
                    @Override
                    public void onNext(XResponse<BannersBean> response) {
                        super.onNext(response);
                        // A non-200 code, a null data object or an empty list each fall through to
                        // initJump, as does onError, so every outcome either builds the banner or
                        // leaves the screen.
                        if (response != null && response.getCode() == 200) {
                            if (response.getData() != null) {
                                List<BannersBean> rows = response.getData().list;
                                if (response.getData().list != null && response.getData().list.size() > 0) {
                                    imageUrls = new ArrayList<>();
                                    for (BannersBean banner : rows) {
                                        imageUrls.add(banner.pictureAdvertImages);
                                    }
                                    //如果图片集合的长度等于1，就显示按钮，不显示指示器小圆点
                                    if (imageUrls.size() == 1) {
                                        btnTest.setVisibility(View.VISIBLE);
                                        cbTest.setPointViewVisible(false);
                                    }
                                    /**图片轮播*/
                                    initGuidePage();
                                } else {
                                    initJump();
                                }
                            } else {
                                initJump();
                            }
                        } else {
                            initJump();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        initJump();
                    }
                });
    }


    /**
     * 初始化引导页
     */
    private void initGuidePage() {

        // setPages binds one LocalImageHolderView per URL in imageUrls, each inflated from
        // item_guide_page.
        cbTest.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            /**
             * 指引页
             */
            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        },imageUrls)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})//设置两个点图片作为翻页指示器，不设置则没有指示器（view切换圆点）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器位置（已左，右，居中对齐）
                .setPointViewVisible(imageUrls.size() > 1)   //设置指示器是否可见
                .setCanLoop(false)       //设置是否循环
                .setOnPageChangeListener(new OnPageChangeListener() { //监听翻页事件
                    @Override
                    public void onPageSelected(int position) {
                        // Example: with 3 images, positions 0 and 1 hide the button and show the
                        // dots, and position 2 shows the button and hides the dots. The button is
                        // therefore reachable only on the last page.
                        if (position == imageUrls.size() - 1) {
                            btnTest.setVisibility(View.VISIBLE);
                            cbTest.setPointViewVisible(false);
                        } else {
                            btnTest.setVisibility(View.GONE);
                            cbTest.setPointViewVisible(true);
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                });
    }

    private void initView() {
    }

    /**
     * Banner page holder: initView finds the page ImageView and stretches images to fill it with
     * FIT_XY, and updateUI loads each URL into it through ImageLoad.
     */
    public class LocalImageHolderView extends Holder<String> {
        private ImageView mImageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = itemView.findViewById(R.id.iv_guide_page);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            ImageLoad.loadImage(GuidePageActivity.this,data,mImageView);
        }
    }

}
