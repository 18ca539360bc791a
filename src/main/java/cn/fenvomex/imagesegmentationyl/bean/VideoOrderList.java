/*
 * Serializable order row holding payment fields plus member and user fields; getPictureMember and
 * getPictureUser are fields of this same type, so one record can nest others.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;

public class VideoOrderList implements Serializable {

    public String pictureOrderUpdateTime;//更新时间
    public String pictureOrderPayAmount;//支付金额
    public String pictureOrderPayMode;//支付方式
    public String pictureOrderUserUId;//用户
    public VideoOrderList getPictureMember;
    public String pictureMemberTitle;//标题
    public String pictureMemberPrice;//价格
    public String pictureMemberCreateTime;//创建时间
    public String pictureMemberUId;//会员
    public VideoOrderList getPictureUser;
    public String pictureUserNickname;//昵称
    public String pictureUserUId;//用户
}
