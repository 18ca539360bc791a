/*
 * Builds Umeng share actions in three forms: a web card from a ShareBean, a picture from a
 * downloaded bitmap, or a picture by its address. Every share goes through action, which maps the
 * platform label and attaches a listener that reports success, failure or cancellation with a
 * toast.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.fenvomex.imagesegmentationyl.bean.ShareBean;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link or a picture to a platform named by its label: "QQ", "微信好友" or "朋友圈".
 */
public class ShareTools {

    public void shareUrlBean(Activity activity, String platform, ShareBean bean) {
        UMWeb web = new UMWeb(bean.pictureShareLink);
        web.setTitle(bean.pictureShareTitle);
        web.setDescription(bean.pictureShareContent);
        // The card links to pictureShareLink and uses pictureShareIconAddress as its thumbnail.
        web.setThumb(new UMImage(activity, bean.pictureShareIconAddress));
        action(activity, platform).withMedia(web).share();
    }

    /** PNG: the picture is loaded and shared as a bitmap. */
    public void shareUrlNew(Activity activity, String imageUrl, String platform) {
        // getBitmap reads an http address over the network, so the download runs on a new thread
        // and the share goes back to the UI thread.
        new Thread(() -> {
            Bitmap bitmap = BitmapUtils.getBitmap(imageUrl, activity);
            activity.runOnUiThread(() -> {
                // A failed download returns null, which is reported with a toast instead of a
                // share.
                if (bitmap == null) UITools.showToast("图片加载失败");
                else action(activity, platform).withMedia(new UMImage(activity, bitmap)).share();
            });
        }).start();
    }

    /** JPG: the picture is shared by its address. */
    public void shareUrlNoBitmap(Activity activity, String imageUrl, String platform) {
        action(activity, platform).withMedia(new UMImage(activity, imageUrl)).share();
    }

    private ShareAction action(Activity activity, String platform) {
        // Only "QQ" and "朋友圈" are matched; any other label, null included, goes to WeChat friends.
        SHARE_MEDIA media = "QQ".equals(platform) ? SHARE_MEDIA.QQ
                : "朋友圈".equals(platform) ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        return new ShareAction(activity).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                UITools.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // A null Throwable leaves the text after the colon empty.
                UITools.showToast("分享失败:" + (t == null ? "" : t.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                UITools.showToast("分享已取消");
            }
        });
    }
}
