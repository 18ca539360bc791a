/*
 * Pairs a name with a read flag; the constructor stores both values unchanged.
 */
package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 公告是否已读 实体Bean
 */
public class NoticeReadBean {

    public String name;
    public boolean pictureNoticeLogIsRead;

    public NoticeReadBean(String name, boolean pictureNoticeLogIsRead) {
        this.name = name;
        this.pictureNoticeLogIsRead = pictureNoticeLogIsRead;
    }
}
