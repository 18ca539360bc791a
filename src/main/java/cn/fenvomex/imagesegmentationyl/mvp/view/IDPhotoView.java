/*
 * Three callbacks: one without data, one with an IDPhotoBean result and one with an image url
 * string.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.IDPhotoBean;

public interface IDPhotoView {
    void onHandleLog();

    void onIDPhotoView(IDPhotoBean bean);

    void onBeauty(String imageUrl);
}
