/*
 * Callbacks that deliver a User and a ShareBean to a view, separately.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.ShareBean;
import cn.fenvomex.imagesegmentationyl.bean.User;

public interface MySelfView {
    void userInfo(User user);

    void pictureShare(ShareBean bean);
}
