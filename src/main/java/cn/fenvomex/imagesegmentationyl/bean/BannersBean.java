package cn.fenvomex.imagesegmentationyl.bean;

import java.util.List;

/**
 * An advert; the reply of the advert list is one of these holding the adverts in list.
 */
public class BannersBean {
    public List<BannersBean> list;
    public boolean pictureAdvertIsDisplay;//是否显示
    public String pictureAdvertImages;//图片
    public boolean pictureAdvertIsJump;//是否跳转
    public boolean pictureAdvertLinkStyle;//false 外部链接, true 应用内页面
    public String pictureAdvertLinkAddress;//链接地址
}
