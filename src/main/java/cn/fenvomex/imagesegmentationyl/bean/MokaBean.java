/*
 * Holds two public Strings, a status and an image URL, with no logic.
 */
package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 接收服务器返回参数，实体Bean
 */
public class MokaBean {

    public String status;//处理状态

    public String imageUrl;


}
