/*
 * A titled About entry; the one-argument constructor leaves the content null.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class ContactBean {
    public String pictureContactTitle;//名称
    public String pictureContactContent;//内容

    public ContactBean() {
    }

    public ContactBean(String pictureContactTitle) {
        this.pictureContactTitle = pictureContactTitle;
    }
}
