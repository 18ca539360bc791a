/*
 * Carries one record log entry together with its pictureFunctionClassify number. Both values are
 * set by the constructor and may be replaced through the setters, so a receiver reads whatever was
 * last set before the event was delivered.
 */
package cn.fenvomex.imagesegmentationyl.event;

import cn.fenvomex.imagesegmentationyl.bean.RecordBean;

public class RecordTabEvent {

    private RecordBean.PictureFunctionLogList bean;
    private int pictureFunctionClassify;

    public RecordTabEvent(RecordBean.PictureFunctionLogList bean, int pictureFunctionClassify) {
        this.bean = bean;
        this.pictureFunctionClassify = pictureFunctionClassify;
    }

    public RecordBean.PictureFunctionLogList getBean() {
        return bean;
    }

    public void setBean(RecordBean.PictureFunctionLogList bean) {
        this.bean = bean;
    }

    public int getPictureFunctionClassify() {
        return pictureFunctionClassify;
    }

    public void setPictureFunctionClassify(int pictureFunctionClassify) {
        this.pictureFunctionClassify = pictureFunctionClassify;
    }
}
