/*
 * Callback that hands one ImageSegmentationBean result to a view.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;

public interface ImageSegmentationView {
    void imageSegmentationView(ImageSegmentationBean bean);
}
