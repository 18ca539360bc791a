/*
 * Callback that delivers a list of BannersBean entries to a view.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.BannersBean;

import java.util.List;

public interface AdvertView {
    void advertView(List<BannersBean> list);
}
