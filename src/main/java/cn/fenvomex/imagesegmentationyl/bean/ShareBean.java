/*
 * Holds share content as five Strings: identifier, icon address, title, link and text body, with
 * no logic.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class ShareBean {

    /**
     * 编号
     */
    public String pictureShareUId;

    /**
     * 地址（图标）
     */
    public String pictureShareIconAddress;

    /**
     * 标题
     */
    public String pictureShareTitle;

    /**
     * 链接
     */
    public String pictureShareLink;

    /**
     * 内容
     */
    public String pictureShareContent;

}
