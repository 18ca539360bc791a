/*
 * Payment parameters, kept in private fields that are read only through getters; nothing here sets
 * the fields, so they are filled when the reply is parsed.
 */
package cn.fenvomex.imagesegmentationyl.bean;

/**
 * Payment parameters: the WeChat fields, or orderString for Alipay.
 */
public class WeiXinBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * The whole Alipay order in one string, separate from the six WeChat fields above.
     */
    private String orderString;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderString() {
        return orderString;
    }
}
