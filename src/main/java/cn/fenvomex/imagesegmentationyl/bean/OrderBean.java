package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 订单实体Bean
 */
public class OrderBean {

    public String pictureOrderUId;//编号
    /**
     * The amount is kept as a String, so it must be parsed before any arithmetic.
     */
    public String pictureOrderPayAmount;//支付金额
    public String pictureOrderCreateTime;//创建时间
    public String pictureOrderPayMode;//支付方式

    public String pictureOrderUserUId;//用户
    public String pictureOrderMemberUId;//会员

}
