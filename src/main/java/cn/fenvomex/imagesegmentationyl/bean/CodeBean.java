package cn.fenvomex.imagesegmentationyl.bean;

/**
 * The reply envelope without its data, read only for the code.
 */
public class CodeBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
