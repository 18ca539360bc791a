package cn.fenvomex.imagesegmentationyl.bean;

/**
 * One layer (and undo step) of the picture editor.
 */
public class EditorBean {
    public int types;//0 原图 1 背景色 2 文字 3 模板 4 自定义图片
    public int ids;//文字编号
    public String text;
    public String typeface;
    public int color;
    public String miaobiancolor;//描边
    public String yinyingcolor;//阴影
    public String zitiType;
    public String bgcolor;
    public String imgMoudle;
    private int isShow;//0 显示 1 隐藏

    public EditorBean() {
    }

    public EditorBean(int types, String imgMoudle) {
        this.types = types;
        this.imgMoudle = imgMoudle;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
