/*
 * Pairs a name with an int types value, both set once by the constructor.
 */
package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 开通实体Bean
 */
public class OpenBean {

    public String name;//名称
    public int types;//会员类型

    public OpenBean(String name, int types) {
        this.name = name;
        this.types = types;
    }
}
