/*
 * Serializable record that can carry either a notice or a member message; each side has its own
 * read flag, log identifier and nested PictureNotice, and both nested fields use the same type.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {

    /**
     * 是否读取（公告）
     */
    public boolean pictureNoticeLogIsRead;

    /**
     * 编号（公告）
     */
    public String pictureNoticeUId;

    /**
     * 编号（公告中间表）
     */
    public String pictureNoticeLogUId;

    /**
     * 是否读取（消息）
     */
    public boolean pictureMemberNoticeLogIsRead;

    /**
     * 编号（消息中间表）
     */
    public String pictureMemberNoticeLogUId;

    /**
     * 公告实体类
     */
    public PictureNotice pictureNotice;

    /**
     * 消息实体类
     */
    public PictureNotice pictureMemberNotice;

}
