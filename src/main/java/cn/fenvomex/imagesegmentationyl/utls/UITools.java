/*
 * Toasts through the app-wide instance, so callers need no Context.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import cn.fenvomex.imagesegmentationyl.App;

public class UITools {
    public static void showToast(String msg) {
        ToastUtils.showMsg(App.getInstance(), msg);
    }
}
