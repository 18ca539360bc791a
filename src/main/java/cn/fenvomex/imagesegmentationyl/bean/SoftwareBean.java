package cn.fenvomex.imagesegmentationyl.bean;

/**
 * 软件实体
 */
public class SoftwareBean {

    /**
     * 编号
     */
    public String pictureApplyUId;

    /**
     * 版本
     */
    public String pictureApplyVersion;

    /**
     * 地址（apk）
     */
    public String pictureApplyApkAddress;

    /**
     * 地址（图标）
     */
    public String pictureApplyIconAddress;

    /**
     * 名称（图标）
     */
    public String pictureApplyIconName;

    /**
     * 标题
     */
    public String pictureApplyTitle;

    /**
     * 图片
     */
    public String pictureApplyImage;

    /**
     * 图片详情
     */
    public String pictureApplyImageDetails;

    /**
     * 简介
     */
    public String pictureApplyIntroduce;
}
