package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 会员中心
 */
public class MemberCenterBean {

    public long pictureMemberUId;//编号
    public String pictureMemberTitle;//标题
    /**
     * The validity count is an int. Its unit comes from the month/year text in the next field.
     */
    public int pictureMemberValidity;//有效期
    public String pictureMemberValidityMonthYear;//有效期（月,年）
    public String pictureMemberPrice;//价格
    public int pictureMemberIsPermanent;//是否永久
}
