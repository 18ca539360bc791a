/*
 * The ID-photo reply: the dressed photo and its print layout image.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class IDPhotoBean {
    public String idPhotoImage;//换装结果
    public String printLayoutImage;//排版
}
