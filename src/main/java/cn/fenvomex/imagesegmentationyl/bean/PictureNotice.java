/*
 * Serializable holder for both a notice and a member message, each with a title, content, creation
 * time and identifier; only the notice side has a link and a jump flag. Creation times are
 * Strings, so nothing here parses or orders them.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;

public class PictureNotice implements Serializable {

    /**
     * 标题（公告）
     */
    public String pictureNoticeTitle;

    /**
     * 内容（公告）
     */
    public String pictureNoticeContent;

    /**
     * 链接（公告）
     */
    public String pictureNoticeLink;

    /**
     * 是否跳转（公告）
     */
    public boolean pictureNoticeIsJump;

    /**
     * 创建时间（公告）
     */
    public String pictureNoticeCreateTime;

    /**
     * 编号（公告）
     */
    public String pictureNoticeUId;

    /**
     * 标题（消息）
     */
    public String pictureMemberNoticeTitle;

    /**
     * 内容（消息）
     */
    public String pictureMemberNoticeContent;

    /**
     * 创建时间（消息）
     */
    public String pictureMemberNoticeCreateTime;

    /**
     * 编号（消息）
     */
    public String pictureMemberNoticeUId;

}
