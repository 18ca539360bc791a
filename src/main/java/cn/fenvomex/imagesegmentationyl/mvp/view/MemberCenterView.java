/*
 * Callbacks that deliver a MemberCenterBean list, an OrderBean and a WeiXinBean to a view, each
 * through its own method.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.MemberCenterBean;
import cn.fenvomex.imagesegmentationyl.bean.OrderBean;
import cn.fenvomex.imagesegmentationyl.bean.WeiXinBean;

import java.util.List;

public interface MemberCenterView {
    void pictureMemberView(List<MemberCenterBean> list);

    void succeed(OrderBean bean);

    void wxView(WeiXinBean bean);
}
