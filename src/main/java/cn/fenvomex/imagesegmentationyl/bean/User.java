/*
 * Carries one user's profile and membership fields and exposes a single lazily created shared
 * instance through getUser. The first call allocates an empty User, checking for null before and
 * after taking the RetrofitUtil class lock. Later calls return that same object, whose fields
 * callers fill and read.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;

/**
 * 用户实体Bean
 */
public class User {

    public String pictureUserUId;//编号
    public String pictureUserHeadPortrait;//头像
    public String pictureUserNickname;//昵称
    public String pictureUserPhone;//手机号
    public String pictureUserPassword;//密码
    public String pictureUserCreateTime;//创建时间
    public String pictureUserExpirationTime;//过期时间
    public int pictureUserMemberStyle;//会员类型
    public int pictureUserIsMember;//是否会员
    public int pictureUserChannel;//平台


    private static User user = null;

    public static User getUser() {
        if (user == null) {
            synchronized (RetrofitUtil.class) {
                if (user == null) {
                    user = new User();
                }
            }
        }
        return user;

    }

}
