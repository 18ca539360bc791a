/*
 * Reads the build's distribution channel from the application's meta-data.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.fenvomex.imagesegmentationyl.App;

public class BuildTools {
    /**
     * The distribution channel: the manifest's meta-data UMENG_CHANNEL, else "official".
     */
    public static String getChannelStr() {
        try {
            ApplicationInfo info = App.getInstance().getPackageManager()
                    .getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data block and a missing key both fall back to "official". A
            // non-string value becomes its text, such as 12 becoming "12".
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "official";
    }
}
