/*
 * Serializable holder of four public String fields, two identifiers and two addresses, with no
 * behaviour.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;

public class ImageSegmentationBean implements Serializable {

    public String pictureFunctionUId;
    public String pictureFunctionLogAddress;
    public String pictureFunctionLogUId;
    public String pictureFunctionLogFinalAddress;

}
