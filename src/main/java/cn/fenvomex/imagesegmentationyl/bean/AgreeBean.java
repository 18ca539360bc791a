/*
 * Reply of the agreement request; its one field holds HTML text.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class AgreeBean {
    public String pictureAgreeContent;//协议内容(HTML)
}
