/*
 * Callbacks that deliver a HomeBean list and an unread count, as a Double, to a view.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.HomeBean;

import java.util.List;

public interface HomeView {
    void pictureFunction(List<HomeBean> list);

    void onUnreadQuantity(Double quantity);
}
