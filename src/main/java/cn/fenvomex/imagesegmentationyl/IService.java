/*
 * Declares the backend HTTP API as a Retrofit interface. Each method maps to one endpoint path
 * relative to the client's base URL. It returns an RxJava Observable emitting the XResponse
 * envelope, typed with the bean it carries where one is given. Calls are lazy: no request goes out
 * until the Observable is subscribed. Login, registration, orders, notices and logs send a
 * prebuilt RequestBody. One-click login, log and notice deletion and app recommendations are form
 * posts built from a @FieldMap. The template, ID photo, beauty and payment endpoints pass a
 * @QueryMap as GET query parameters.
 */
package cn.fenvomex.imagesegmentationyl;

import cn.fenvomex.imagesegmentationyl.bean.AgreeBean;
import cn.fenvomex.imagesegmentationyl.bean.BannersBean;
import cn.fenvomex.imagesegmentationyl.bean.ContactBean;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoBean;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.MemberCenterBean;
import cn.fenvomex.imagesegmentationyl.bean.MokaBean;
import cn.fenvomex.imagesegmentationyl.bean.NoticeBean;
import cn.fenvomex.imagesegmentationyl.bean.OrderBean;
import cn.fenvomex.imagesegmentationyl.bean.OssBean;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.bean.RecordOrderBean;
import cn.fenvomex.imagesegmentationyl.bean.ShareBean;
import cn.fenvomex.imagesegmentationyl.bean.SoftwareBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.bean.WeiXinBean;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IService {
    //注册
    @POST("pictureUser/register")
    Observable<XResponse> register(@Body RequestBody requestBody);

    //登陆(手机号,验证码)
    @POST("pictureUser/login-mobile")
    Observable<XResponse> login(@Body RequestBody requestBody);

    //登陆(QQ)
    @POST("pictureUser/login-qq")
    Observable<XResponse> loginQQ(@Body RequestBody requestBody);

    //登陆(微信)
    @POST("pictureUser/login-wx")
    Observable<XResponse> loginWx(@Body RequestBody requestBody);

    //一键登录
    @FormUrlEncoded
    @POST("pictureUser/oneClickLogin")
    Observable<XResponse> oneClickLogin(@FieldMap Map<String, String> params);

    //获取短信验证码
    @POST("pictureUser/getPhoneCode")
    Observable<XResponse> verificationcode(@Body RequestBody requestBody);

    //用戶信息
    @POST("pictureUser/userInfo")
    Observable<XResponse<User>> userInfo();

    //軟件协议
    @POST("pictureAgree/list")
    Observable<XResponse<List<AgreeBean>>> pictureAgree(@Body RequestBody requestBody);

    //获取轮播图
    @POST("pictureAdvert/list")
    Observable<XResponse<BannersBean>> pictureAdvert(@Body RequestBody requestBody);

    //功能列表
    @POST("pictureFunction/list")
    Observable<XResponse<List<HomeBean>>> pictureFunction();

    //获取模板列表
    @GET("pictureTemplate/appList")
    Observable<XResponse<List<TemplateBean>>> pictureTemplate(@QueryMap Map<String, String> map);


    //获取天空列表
    @GET("pictureTemplateSkyReplace/applist")
    Observable<XResponse<List<TemplateBean>>> pictureTemplateSkyReplace();


    //获取证件照列表
    @GET("pictureTemplateCertificates/appList")
    Observable<XResponse<List<TemplateCertificates>>> pictureTemplateCertificates();


    //添加使用日志
    @POST("pictureFunction/insertLog")
    Observable<XResponse<ImageSegmentationBean>> pictureFunction(@Body RequestBody requestBody);

    //获取证件照
    @GET("pictureFunction/changeVest")
    Observable<XResponse<IDPhotoBean>> pictureFunctionIDPhoto(@QueryMap Map<String, String> map);

    //获取修图
    @GET("pictureFunction/beauty")
    Observable<XResponse> pictureFunctionBeauty(@QueryMap Map<String, String> map);

    //用户操作日志
    @POST("pictureFunction/handleLog")
    Observable<XResponse<ImageSegmentationBean>> pictureFunctionHandleLog(@Body RequestBody requestBody);

    //删除使用日志
    @FormUrlEncoded
    @POST("pictureFunction/deleteLog")
    Observable<XResponse>deleteLog(@FieldMap Map<String, String> map);


    //获取用户使用记录
    @POST("pictureFunction/usageRecord")
    Observable<XResponse<List<RecordBean>>> usageRecord(@Body RequestBody requestBody);

    //会员服务列表
    @POST("pictureMember/list")
    Observable<XResponse<List<MemberCenterBean>>> pictureMember();

    //提交订单，生成预订单号
    @POST("pictureOrder/saveOrder")
    Observable<XResponse<OrderBean>> pictureOrder(@Body RequestBody requestBody);

    //微信支付
    @GET("pictureWX/wxAppPay")
    Observable<XResponse<WeiXinBean>> pictureWX(@QueryMap Map<String, String> map);

    //支付宝支付
    @GET("pictureAli/pay")
    Observable<XResponse<WeiXinBean>> pictureAli(@QueryMap Map<String, String> map);

    //修改用户信息
    @POST("pictureUser/updateUser")
    Observable<XResponse> pictureUser(@Body RequestBody requestBody);

    //忘记密码
    @POST("pictureUser/forgetPassword")
    Observable<XResponse> forgetPassword(@Body RequestBody requestBody);

    //获取个人订单
    @POST("pictureOrder/record")
    Observable<XResponse<List<RecordOrderBean>>> pictureRecordOrder(@Body RequestBody requestBody);

    //注销
    @GET("pictureUser/cancellation")
    Observable<XResponse> getZhuXiao();

    //消息列表接口
    @POST("pictureNotice/list")
    Observable<XResponse<List<NoticeBean>>> noticeList(@Body RequestBody requestBody);

    //删除通知
    @FormUrlEncoded
    @POST("pictureNotice/delete")
    Observable<XResponse> deleteNotice(@FieldMap Map<String, Object> map);


    //阿里巴巴OSS的AK授权
    @GET("pictureFunction/alibaba_cloud_OSS")
    Observable<XResponse<OssBean>> getOss();


    //会员消息
    @POST("pictureMemberNotice/list")
    Observable<XResponse<List<NoticeBean>>> memberNoticeList(@Body RequestBody requestBody);


    //删除会员消息
    @FormUrlEncoded
    @POST("pictureMemberNotice/delete")
    Observable<XResponse> deleteMemberNotice(@FieldMap Map<String, Object> map);


    //是否阅读通知
    @POST("pictureNotice/isRead")
    Observable<XResponse> isReadNotice(@Body RequestBody requestBody);


    //是否阅读会员通知
    @POST("pictureMemberNotice/isRead")
    Observable<XResponse> isReadMemberNotice(@Body RequestBody requestBody);


    //未阅读数量
    @GET("pictureNotice/unreadQuantity")
    Observable<XResponse> getUnreadQuantity();


    //获取分享内容
    @GET("pictureShare/appList")
    Observable<XResponse<ShareBean>> pictureShare();


    //联系我们
    @POST("pictureContact/list")
    Observable<XResponse<List<ContactBean>>> pictureContact();

    //魔咔精修
    @POST("imageFix")
    Observable<XResponse<MokaBean>> imageFix(@Body RequestBody requestBody);

    //应用推荐列表
    @FormUrlEncoded
    @POST("pictureApply/list")
    Observable<XResponse<List<SoftwareBean>>> pictureApply(@FieldMap Map<String, String> map);

    //检测更新版本
    @POST("pictureVersion/newest")
    Observable<XResponse> pictureVersion();
}
