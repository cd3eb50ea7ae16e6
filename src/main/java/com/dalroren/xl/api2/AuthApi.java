package com.dalroren.xl.api2;

import com.dalroren.xl.network.callback.CallAdapterFactory.ResultCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.net.response.LoginResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login, SMS codes, passwords and feedback. Same rules as MiniApi: every method returns
 * ResultCallback and each path starts with "/".
 */
public interface AuthApi {

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("/appapi/auth/login")
    ResultCallback<LoginResult> loginWithPassword(@Field("phone") String account, @Field("pwd") String pwd);

    /**
     * 验证码登录，新手机号即注册
     */
    @FormUrlEncoded
    @POST("/appapi/auth/loginByCode")
    ResultCallback<LoginResult> loginWithPhoneCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 发送验证码: type 1 登录, 2 找回密码, 3 绑定手机
     */
    @FormUrlEncoded
    @POST("/appapi/auth/sendCode")
    ResultCallback<BaseResponse> sendCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("/appapi/auth/resetPwd")
    ResultCallback<LoginResult> resetPassword(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String newPwd);

    /**
     * 设置密码（已登录、尚无密码）
     */
    @FormUrlEncoded
    @POST("/appapi/auth/setPwd")
    ResultCallback<BaseResponse> setPassword(@Field("pwd") String pwd, @Field("re_pwd") String newPwd);

    /**
     * 微信登录后绑定手机
     */
    @FormUrlEncoded
    @POST("/appapi/auth/bindPhone")
    ResultCallback<LoginResult> bindPhone(@Field("phone") String phone, @Field("code") String code, @Field("openid") String openid,
                                          @Field("unionid") String unionid, @Field("username") String nickname, @Field("photo") String avatar);

    /**
     * 微信授权码登录
     */
    @FormUrlEncoded
    @POST("/appapi/auth/wechat")
    ResultCallback<LoginResult> loginWithWechat(@Field("code") String code);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/appapi/user/feedback")
    ResultCallback<BaseResponse> postFeedback(@Field("content") String content);

}
