/*
 * Carries an access key pair, a security token and an endpoint as Strings.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class OssBean {

    public String accessKeyId;

    public String accessKeySecret;

    public String securityToken;

    public String endpoint;

}
