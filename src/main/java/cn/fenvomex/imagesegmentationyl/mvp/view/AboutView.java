/*
 * Callback that delivers a list of ContactBean entries to a view.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.ContactBean;

import java.util.List;

public interface AboutView {
    void pictureContactView(List<ContactBean> list);
}
