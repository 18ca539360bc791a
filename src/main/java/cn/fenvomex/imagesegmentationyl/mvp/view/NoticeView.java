/*
 * Callbacks for a NoticeBean list and for two completions without data, isRead and delete.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;

import java.util.List;

public interface NoticeView {
    void noticeView(List<NoticeBean> list);

    void isRead();

    void delete();
}
