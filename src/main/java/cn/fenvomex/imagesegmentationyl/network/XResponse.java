package cn.fenvomex.imagesegmentationyl.network;

/**
 * The server's reply envelope: {code, msg, data}.
 */
public class XResponse<T> {
    private int code;
    private String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
