/*
 * A home-screen function entry; it implements Serializable so it can be passed between screens as
 * an extra.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;

public class HomeBean implements Serializable {
    public String pictureFunctionUId;
    public String pictureFunctionName;
    public String pictureFunctionIconAddress;
    public int pictureFunctionClassify;//0-11, 与使用记录的分类顺序相同
    public int pictureFunctionIsDisplay;//0 显示
}
