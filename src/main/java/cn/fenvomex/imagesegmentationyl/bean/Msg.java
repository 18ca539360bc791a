package cn.fenvomex.imagesegmentationyl.bean;

/**
 * A line of the feedback chat; type 0 from the user, 1 to the user.
 */
public class Msg {
    private String content;
    private int type;

    public Msg(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
