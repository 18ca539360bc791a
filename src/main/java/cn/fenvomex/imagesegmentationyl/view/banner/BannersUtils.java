package cn.fenvomex.imagesegmentationyl.view.banner;

import android.content.Context;
import android.content.Intent;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.ui.WebHtmlActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a banner view from the caller's advert list (refilled in place by the caller) and opens an
 * advert's link on a tap.
 */
public class BannersUtils {
    private final Context context;
    private final ComplexImageBannerView banner;
    private final List<BannersBean> list;

    public BannersUtils(Context context, ComplexImageBannerView banner, List<BannersBean> list) {
        this.context = context;
        this.banner = banner;
        this.list = list;
    }

    public void initBranner() {
        List<String> urls = new ArrayList<>();
        for (BannersBean bean : list) urls.add(bean.pictureAdvertImages);
        banner.setSource(urls);
        banner.startScroll();
    }

    /** The page dots, shown while there is more than one advert. */
    public void setSelectAnim() {
        banner.setIndicatorShow(list.size() > 1);
    }

    public void setOnItemClick() {
        banner.setOnItemClickL(position -> {
            BannersBean bean = list.get(position);
            if (!bean.pictureAdvertIsJump) return;
            if (!bean.pictureAdvertLinkStyle) {
                Intent intent = new Intent(context, WebHtmlActivity.class);
                intent.putExtra("url", bean.pictureAdvertLinkAddress);
                context.startActivity(intent);
            } else {
                AppData.jumpActivity(context, bean);
            }
        });
    }
}
