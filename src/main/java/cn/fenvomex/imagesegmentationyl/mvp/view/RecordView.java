/*
 * Callbacks for a RecordBean list and for a delete completion without data.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.RecordBean;

import java.util.List;

public interface RecordView {
    void onRecordView(List<RecordBean> list);

    void delete();
}
