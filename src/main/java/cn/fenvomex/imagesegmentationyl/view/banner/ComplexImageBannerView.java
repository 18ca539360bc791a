/*
 * A FrameLayout with a ViewPager and a row of dots over its bottom centre. setSource copies the
 * URLs, installs an adapter that loads each page with Glide and reports taps through OnItemClickL,
 * and builds one dot per image. startScroll then sets the dots' visibility and posts the advance
 * runnable on a main-thread handler. That runnable reposts itself every DELAY ms until
 * startScroll, setAutoScrollEnable(false) or detaching removes it. Every page change, by swipe or
 * by timer, recolours the dots.
 */
package cn.fenvomex.imagesegmentationyl.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner of images with a dot indicator; pages turn by themselves when auto-scroll is on
 * and there is more than one.
 */
public class ComplexImageBannerView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns; this is also the first wait after startScroll.
     */
    private static final long DELAY = 4000;
    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private boolean autoScroll = true;
    private boolean indicatorShow = true;
    private OnItemClickL onItemClickL;
    /**
     * Advances one page and wraps around: with 3 images, page 2 goes to (2 + 1) % 3 = 0.
     * startScroll posts it only while there are at least two URLs.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            handler.postDelayed(this, DELAY);
        }
    };

    public ComplexImageBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        // Keeps the highlighted dot in step with the page, whether it was turned by a swipe or by
        // next.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setSource(List<String> imageUrls) {
        urls.clear();
        urls.addAll(imageUrls);
        // A new adapter is made on each call. It reads the urls list refilled just above, so its
        // count and positions match the new source.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFEEEEEE);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, so setOnItemClickL works whether it is
                        // called before or after setSource.
                        if (onItemClickL != null) {
                            onItemClickL.onItemClick(position);
                        }
                    }
                });
                Glide.with(getContext()).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager removes pages that leave its offscreen range. When such a page comes
                // back, instantiateItem rebuilds it with a fresh Glide load.
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(new View(getContext()), lp);
        }
        // Highlights the first dot for the fresh set of images.
        selectDot(0);
    }

    public void startScroll() {
        // Removing any pending run first stops repeated calls from stacking timers, which would
        // turn pages faster than DELAY.
        handler.removeCallbacks(next);
        // This overrides setIndicatorShow alone: the dots need both the flag and at least two
        // images.
        dots.setVisibility(indicatorShow && urls.size() > 1 ? VISIBLE : GONE);
        if (autoScroll && urls.size() > 1) {
            handler.postDelayed(next, DELAY);
        }
    }

    public void setAutoScrollEnable(boolean enable) {
        autoScroll = enable;
        // Turning auto-scroll back on does not restart the timer; startScroll must be called
        // again.
        if (!enable) {
            handler.removeCallbacks(next);
        }
    }

    public void setIndicatorShow(boolean show) {
        indicatorShow = show;
        dots.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so the handler does not keep turning pages on a
        // detached view.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each call makes a new drawable for every dot: the selected one gets the accent
            // colour and the rest a translucent white.
            dot.setColor(i == position ? 0xFFF03958 : 0xCCFFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels: at density 2.0, dp(6) = 12 px and dp(3) = 6 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
