/*
 * Callback that hands one MokaBean result to a view.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.MokaBean;

public interface MokaView {
    void onMokaView(MokaBean bean);
}
