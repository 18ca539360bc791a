/*
 * Holds app-wide constants and static helpers: integer ids for each cutout or matting function,
 * and preference keys with getters and setters for the stored user JSON, token and login flag. It
 * also caches the app version name, holds the image API base address and routes banner clicks to
 * activities. The user and token accessors read through App.getInstance(), so the application
 * instance must exist first. The login flag instead uses a Context passed in by the caller.
 */
package cn.fenvomex.imagesegmentationyl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.ui.home.OtherSoftwareActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.utls.SharedPreferencesUtils;

public class AppData {
    /**
     * Function ids run from 1 to 12, one distinct value per function, so they can be compared or
     * switched on directly.
     */
    public static final int GeneralCutout = 1;
    public static final int SuperErasePen = 2;
    public static final int MostBeautifulPHOTO = 3;
    public static final int ReplaceTheSky = 4;
    public static final int FigureMatting = 5;
    public static final int ShopMatting = 6;
    public static final int HeadMatting = 7;
    public static final int CostumeMatting = 8;
    public static final int TheSkyHdMatting = 9;
    public static final int LogoMatting = 10;
    public static final int AnimalMatting = 11;
    public static final int CarMatting = 12;

    /**
     * Keys under which SharedPreferencesUtils stores the login flag, token and user JSON; reads
     * and writes must use the same key.
     */
    public static final String ifLogin = "ifLogin";
    public static int RefreshTime = 400;
    public static final String isToken = "isToken";
    public static final String isUser = "isUser";

    public static String getIsUser() {
        // The stored value is cast to String and falls back to an empty string when nothing is
        // stored yet.
        return (String) SharedPreferencesUtils.getParam(App.getInstance(), isUser, "");
    }

    public static final void setIsUser(String userJson) {
        SharedPreferencesUtils.setParam(App.getInstance(), isUser, userJson);
    }

    public static String getIsToken() {
        return (String) SharedPreferencesUtils.getParam(App.getInstance(), isToken, "");
    }

    public static final void setIsToken(String token) {
        SharedPreferencesUtils.setParam(App.getInstance(), isToken, token);
    }

    public static int getifLogin(Context context) {
        // The cast to Integer relies on the key having been written as an int by setifLogin; it
        // yields 0 while unset.
        return (Integer) SharedPreferencesUtils.getParam(context, ifLogin, 0);
    }

    public static final void setifLogin(Context context, int loginState) {
        SharedPreferencesUtils.setParam(context, ifLogin, loginState);
    }

    /**
     * Filled on the first successful lookup; if the lookup fails it stays null, so the next call
     * tries again.
     */
    private static String versionName;

    /**
     * 获取app版本
     */
    public static String getVersion() {
        if (versionName != null) {
            return versionName;
        }
        try {
            versionName = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the stack trace is printed and null is returned to the caller.
            e.printStackTrace();
        }
        return versionName;
    }

    public static final String APIKEY = "YOUR_API_KEY";
    /**
     * Base address for the image API; it is not final, so code can reassign it at runtime.
     */
    public static String MoKaUrl = "https://picupapi.tukeli.net/api/v1/";

    /**
     * 首页轮播图跳转路径
     */
    public static void jumpActivity(Context context, BannersBean bannersBean) {
        Intent intent = null;
        // pictureAdvertLinkAddress has to be non-null, because a switch on a String dereferences
        // it.
        switch (bannersBean.pictureAdvertLinkAddress) {
            case "jump_hycz":
                intent = new Intent(context, MemberCenterActivity.class);
                break;
            case "app_app":
            case "app_all":
                intent = new Intent(context, OtherSoftwareActivity.class);
                // Both app_app and app_all open the software list with dictValue 1.
                intent.putExtra("dictValue", 1);
                break;
        }
        // A link code matching no case leaves intent null, so that banner click does nothing.
        if (intent != null) context.startActivity(intent);
    }
}
