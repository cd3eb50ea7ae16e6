/*
 * Declares the app's Retrofit endpoints for profile edits, password change, star and agent
 * submissions, sign-out and session checks. Every method returns ResultCallback<T>, so
 * CallAdapterFactory wraps the Retrofit call and nothing is sent until enqueue is called on the
 * result. The reply body is then converted to T and passed through CallbackCall.handleResponse.
 * Form-encoded POSTs send either named @Field values or a whole @FieldMap, and the GETs send at
 * most one query parameter.
 */
package com.dalroren.xl.api2;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.CallAdapterFactory.ResultCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.net.response.LoginResult;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

public interface MiniApi {

    /**
     * 更新个人资料
     */
    @FormUrlEncoded
    @POST("/api/member/update")
    ResultCallback<BaseDataResponse<BaseUser>> updateProfile(@Field("nickname") String nickname, @Field("sex") String gender, @Field("age") String ageLevel,
                                                             @Field("province") String province, @Field("city") String city, @Field("area") String area,
                                                             @Field("industry") String industry, @Field("income") String incomeLevel, @Field("wx_code") String wxCode,
                                                             @Field("qq") String qq);

    /**
     * 明星认证
     */
    @FormUrlEncoded
    @POST("/appapi/mini/appAuthStarInfo")
    ResultCallback<BaseResponse> getStarAuthInfo(@Field("real_head_img") String headImgUrl);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/member/updatePwd")
    ResultCallback<LoginResult> updatePassword(@Field("old_pwd") String oldPwd, @Field("pwd") String newPwd);


    /**
     * 上传明星作品
     */
    @FormUrlEncoded
    @POST("/appapi/mini/publish")
    ResultCallback<BaseResponse> publishWork(@FieldMap Map<String, String> map);


    /**
     * Takes no parameters, so the request is a bare GET of this path, and the reply is parsed as a
     * BaseResponse.
     */
    @GET("/appapi/mini/signOut")
    ResultCallback<BaseResponse> signOut();

    /**
     * 完善明星信息
     */
    @POST("/appapi/mini/editStarInfo")
    @FormUrlEncoded
    ResultCallback<BaseResponse> editStarInfo(@FieldMap Map<String, String> map);

    /**
     * 添加明星卡片素材
     */
    @POST("/appapi/mini/addStarMedia")
    @FormUrlEncoded
    ResultCallback<BaseResponse> addStarMedia(@FieldMap Map<String, String> map);

    /**
     * 删除明星卡片素材
     */
    @POST("/appapi/mini/deleteStarMedia")
    @FormUrlEncoded
    ResultCallback<BaseResponse> deleteStarMedia(@Field("id") String id);

    /**
     * 完善明星作品
     */
    @POST("/appapi/mini/editStarWorks")
    @FormUrlEncoded
    ResultCallback<BaseResponse> editStarWorks(@FieldMap Map<String, String> works);

    /**
     * 删除明星作品
     */
    @POST("/appapi/mini/deleteStarWork")
    @FormUrlEncoded
    ResultCallback<BaseResponse> deleteStarWork(@Field("id") String id);

    /**
     * 经纪人申请提交
     */
    @POST("/goappapi/agent/save")
    @FormUrlEncoded
    ResultCallback<BaseResponse> saveAgent(@FieldMap Map<String, String> mapArgs);

    /**
     * 明星经纪人申请提交
     */
    @POST("/goappapi/agent/starsave")
    @FormUrlEncoded
    ResultCallback<BaseResponse> saveStarAgent(@FieldMap Map<String, String> mapArgs);

    /**
     * 退出登录接口
     */
    @GET("/appapi/mini/logoutUser")
    ResultCallback<BaseResponse> logoutUser();

    /**
     * 用户检测是否已经登录。 即 token过期
     */
    @GET("/appapi/mini/getTokenToUserInfo")
    ResultCallback<LoginResult> getTokenUserInfo();

    /**
     * 上传极光推送ID
     */
    @GET("/appapi/mini/upJpushId")
    ResultCallback<BaseResponse> uploadJpushId(@Query("jpush_id") String jpush_id);

}
