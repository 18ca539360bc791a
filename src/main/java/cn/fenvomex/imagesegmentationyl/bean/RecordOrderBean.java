/*
 * Groups a list of VideoOrderList entries under a year held as a String.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单记录
 */
public class RecordOrderBean implements Serializable {

    public String year;

    public List<VideoOrderList> videoOrderList;

}
