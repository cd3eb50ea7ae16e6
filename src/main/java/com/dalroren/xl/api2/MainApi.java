/*
 * Each method declares one endpoint, and Retrofit builds the request from its annotations: @Query
 * values go into the URL, and @Field values go into a form-encoded body. Because every path starts
 * with a slash, Retrofit resolves it against the base URL's host, so any path segment in the base
 * URL is dropped. Nothing is sent until the returned ResultCallback is enqueued, as UserSession
 * does with MiniApi. All parameters are Strings, so numbers such as page 2 or type 1 are passed as
 * "2" and "1". Some endpoints are declared twice, for example signUp and the two video uploads,
 * and differ only by an extra star_id field.
 */
package com.dalroren.xl.api2;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.model.CommendModel;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.model.DirectorModel;
import com.dalroren.xl.model.FavResultModel;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgNoticeModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.OnLineConfig;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.model.TopicModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.home.HomeListModel;
import com.dalroren.xl.network.callback.CallAdapterFactory.ResultCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.net.response.HotStarListModel;
import com.dalroren.xl.net.response.QiniuTokenResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * Content, casting and social calls. Same rules as MiniApi: every method returns ResultCallback,
 * reads are GET with query parameters, writes are form POSTs, and paths start with "/".
 * Paged lists take the page number ("1" first) and answer a DataListModel.
 */
public interface MainApi {

    // ---------------------------------------------------------------- 首页 / 配置

    /**
     * 首页推荐流
     */
    @GET("/appapi/home/list")
    ResultCallback<BaseDataResponse<HomeListModel>> getHome(@Query("page") String page);

    /**
     * 版本检查
     */
    @GET("/appapi/config/version")
    ResultCallback<BaseDataResponse<VersionModel>> checkVersion(@Query("platform") String platform, @Query("version") String appVersion);

    /**
     * 启动广告等在线配置
     */
    @GET("/appapi/config/online")
    ResultCallback<BaseDataResponse<OnLineConfig>> getOnLineConfig();

    /**
     * 七牛上传凭证
     */
    @GET("/appapi/upload/token")
    ResultCallback<QiniuTokenResult> getQiniuToken();

    // ---------------------------------------------------------------- 艺人 / 用户

    /**
     * 艺人资料（含卡片素材和作品）
     */
    @GET("/appapi/star/info")
    ResultCallback<BaseDataResponse<BaseUser>> getStarInfo(@Query("star_id") String starId);

    /**
     * 热门艺人卡片
     */
    @GET("/appapi/star/hot")
    ResultCallback<BaseDataResponse<HotStarListModel<UserInfoModel>>> getHotStarList();

    /**
     * 搜索艺人: keyword, sex, min_year, max_year, min_height, max_height, page, pageSize
     */
    @GET("/appapi/star/search")
    ResultCallback<BaseDataResponse<DataListModel<BaseUser>>> searchUsers(@QueryMap Map<String, String> query);

    /**
     * 关注 / 取消关注用户
     */
    @FormUrlEncoded
    @POST("/appapi/user/fav")
    ResultCallback<BaseDataResponse<FavResultModel>> favUser(@Field("user_id") String userId);

    /**
     * 关注列表
     */
    @GET("/appapi/user/favList")
    ResultCallback<BaseDataResponse<DataListModel<BaseUser>>> getFavList(@Query("user_id") String userId, @Query("page") String page);

    /**
     * 粉丝列表
     */
    @GET("/appapi/user/fansList")
    ResultCallback<BaseDataResponse<DataListModel<BaseUser>>> getFansList(@Query("user_id") String userId, @Query("page") String page);

    // ---------------------------------------------------------------- 动态

    @GET("/appapi/action/userList")
    ResultCallback<BaseDataResponse<DataListModel<ActionModel>>> getActionList(@Query("user_id") String userId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Takes only the page, with no user_id and no pageSize, unlike getActionList above.
     * getHotActions("1") requests /appapi/action/hot?page=1.
     */
    @GET("/appapi/action/hot")
    ResultCallback<BaseDataResponse<DataListModel<ActionModel>>> getHotActions(@Query("page") String page);

    /**
     * Answers one ActionModel inside BaseDataResponse, not a DataListModel. The action is keyed as
     * "id", the same key that deleteAction and likeAction post, whereas the comment calls name it
     * action_id.
     */
    @GET("/appapi/action/detail")
    ResultCallback<BaseDataResponse<ActionModel>> getActionDetail(@Query("id") String actionId);

    /**
     * Answers a plain BaseResponse with no typed payload, so the caller learns only whether the
     * delete succeeded. The id goes in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("/appapi/action/delete")
    ResultCallback<BaseResponse> deleteAction(@Field("id") String actionId);

    /**
     * 点赞 / 取消点赞
     */
    @FormUrlEncoded
    @POST("/appapi/action/like")
    ResultCallback<BaseResponse> likeAction(@Field("id") String actionId);

    /**
     * The reply type is a paged DataListModel, yet no page parameter is sent, so every call for
     * the same action requests the same URL. For example, getCommentList("42") requests
     * /appapi/action/comments?action_id=42.
     */
    @GET("/appapi/action/comments")
    ResultCallback<BaseDataResponse<DataListModel<CommendModel>>> getCommentList(@Query("action_id") String actionId);

    /**
     * 评论，replyId 为空时是一级评论
     */
    @FormUrlEncoded
    @POST("/appapi/action/comment")
    ResultCallback<BaseResponse> addComment(@Field("action_id") String actionId, @Field("content") String content, @Field("reply_id") String replyId);

    // ---------------------------------------------------------------- 剧组

    /**
     * sort: 1 发布时间, 2 截止时间, 3 报名人数
     */
    @GET("/appapi/group/list")
    ResultCallback<BaseDataResponse<DataListModel<GroupModel>>> getGroupList(@Query("page") String page, @Query("sort") String sort, @Query("keyword") String keyword);

    /**
     * 我收藏的剧组
     */
    @GET("/appapi/group/followList")
    ResultCallback<BaseDataResponse<DataListModel<GroupModel>>> getFollowList(@Query("page") String page);

    /**
     * The group is keyed as "id" here and in followGroup and joinGroup. signupGroup and the agent
     * calls pass the same value as group_id instead.
     */
    @GET("/appapi/group/info")
    ResultCallback<BaseDataResponse<GroupModel>> getGroupInfo(@Query("id") String groupId);

    /**
     * 收藏 / 取消收藏剧组
     */
    @FormUrlEncoded
    @POST("/appapi/group/follow")
    ResultCallback<BaseResponse> followGroup(@Field("id") String groupId);

    /**
     * 艺人本人报名剧组
     */
    @FormUrlEncoded
    @POST("/appapi/group/join")
    ResultCallback<BaseResponse> joinGroup(@Field("id") String groupId);

    /**
     * 经纪人为旗下艺人报名剧组
     */
    @FormUrlEncoded
    @POST("/appapi/group/signStar")
    ResultCallback<BaseResponse> signupGroup(@Field("group_id") String groupId, @Field("star_id") String starId);

    // ---------------------------------------------------------------- 经纪人

    /**
     * 旗下艺人，group_sign 标记是否已报名该剧组
     */
    @GET("/appapi/agent/starsForGroup")
    ResultCallback<BaseDataResponse<DataListModel<UserInfoModel>>> getAgentStarList(@Query("group_id") String groupId);

    /**
     * 旗下艺人，roleId 非空时带 enable_sign / already_sign
     */
    @GET("/appapi/agent/stars")
    ResultCallback<BaseDataResponse<DataListModel<UserInfoModel>>> getAgentStarListByRole(@Query("role_id") String roleId);

    /**
     * 删除旗下艺人（艺人资料 id）
     */
    @FormUrlEncoded
    @POST("/appapi/agent/deleteStar")
    ResultCallback<BaseResponse> deleteStar(@Field("id") String starInfoId);

    // ---------------------------------------------------------------- 通告 / 角色 / 报名

    @GET("/appapi/msg/list")
    ResultCallback<BaseDataResponse<DataListModel<MsgModel>>> getMsgList(@Query("page") String page);

    /**
     * msg_id is the same key that signUp posts and that getMyMsgRoleList queries, so one notice id
     * serves all three calls.
     */
    @GET("/appapi/msg/detail")
    ResultCallback<BaseDataResponse<MsgModel>> getMsgDetail(@Query("msg_id") String msgId);

    /**
     * The role_id read here is the one that signUp, reviewSignup, reviewVideo and the signup lists
     * send for the same role.
     */
    @GET("/appapi/msg/role")
    ResultCallback<BaseDataResponse<MsgRoleModel>> getRoleInfo(@Query("role_id") String roleId);

    /**
     * 经纪人为旗下艺人报名角色
     */
    @FormUrlEncoded
    @POST("/appapi/msg/signUp")
    ResultCallback<BaseResponse> signUp(@Field("msg_id") String msgId, @Field("role_id") String roleId, @Field("star_id") String starId);

    /**
     * 艺人本人报名角色
     */
    @FormUrlEncoded
    @POST("/appapi/msg/signUp")
    ResultCallback<BaseResponse> signUp(@Field("msg_id") String msgId, @Field("role_id") String roleId);

    /**
     * 我的报名记录（通告）
     */
    @GET("/appapi/msg/signed")
    ResultCallback<BaseDataResponse<DataListModel<MsgModel>>> getSignupMsgList(@Query("page") String page);

    /**
     * 我发布的通告
     */
    @GET("/appapi/msg/mine")
    ResultCallback<BaseDataResponse<DataListModel<MsgModel>>> getMyMsgList(@Query("page") String page);

    /**
     * 我发布的通告及其角色（含审核计数）
     */
    @GET("/appapi/msg/mineRoles")
    ResultCallback<BaseDataResponse<MsgModel>> getMyMsgRoleList(@Query("msg_id") String msgId);

    /**
     * 报名者: msg_id, role_id, type (0 全部 1 待审核 2 报名通过 3 已传视频 4 竞演通过 5 视频待审核), page
     */
    @GET("/appapi/msg/signups")
    ResultCallback<BaseDataResponse<DataListModel<SignupModel>>> getMyMsgUserList(@QueryMap Map<String, String> params);

    /**
     * Lists the applicants of a role as BaseUser rows. getSignVideos, queried with the same
     * role_id and page, answers SignupModel rows instead. The first page is "1".
     */
    @GET("/appapi/msg/roleStars")
    ResultCallback<BaseDataResponse<DataListModel<BaseUser>>> getSignMsgUsers(@Query("role_id") String roleId, @Query("page") String page);

    /**
     * 角色的竞演视频
     */
    @GET("/appapi/msg/roleVideos")
    ResultCallback<BaseDataResponse<DataListModel<SignupModel>>> getSignVideos(@Query("role_id") String roleId, @Query("page") String page);

    /**
     * The id is a signup id, the same one that submitComment posts as "id". The review calls
     * instead identify a signup by star_users_id together with role_id.
     */
    @GET("/appapi/signup/detail")
    ResultCallback<BaseDataResponse<SignupModel>> getSignupDetail(@Query("id") String signupId);

    /**
     * 报名审核: type 1 通过, 2 不通过
     */
    @FormUrlEncoded
    @POST("/appapi/signup/review")
    ResultCallback<BaseResponse> reviewSignup(@Field("star_users_id") String starUserId, @Field("role_id") String roleId, @Field("type") String type);

    /**
     * 竞演视频审核: type 1 通过, 2 不通过
     */
    @FormUrlEncoded
    @POST("/appapi/signup/reviewVideo")
    ResultCallback<BaseResponse> reviewVideo(@Field("star_users_id") String starUserId, @Field("role_id") String roleId, @Field("type") String type);

    /**
     * 上传竞演视频（本人）
     */
    @FormUrlEncoded
    @POST("/appapi/signup/video")
    ResultCallback<BaseResponse> addMsgSignVideo(@Field("role_id") String roleId, @Field("video") String videoUrl);

    /**
     * 上传竞演视频（经纪人为旗下艺人）
     */
    @FormUrlEncoded
    @POST("/appapi/signup/video")
    ResultCallback<BaseResponse> addMsgSignVideoForStar(@Field("role_id") String roleId, @Field("video") String videoUrl, @Field("star_id") String starId);

    /**
     * 通知信息（给报名艺人的留言）
     */
    @FormUrlEncoded
    @POST("/appapi/signup/remark")
    ResultCallback<BaseResponse> addUserMsg(@Field("star_users_id") String starUserId, @Field("msg") String msg);

    /**
     * 评语（报名 id）
     */
    @FormUrlEncoded
    @POST("/appapi/signup/comment")
    ResultCallback<BaseResponse> submitComment(@Field("id") String signupId, @Field("comment") String comment);

    /**
     * 系统通知
     */
    @GET("/appapi/notice/list")
    ResultCallback<BaseDataResponse<DataListModel<MsgNoticeModel>>> getMsgNoticeList(@Query("page") String page);

    /**
     * Answers a single TopicModel for the topic id. No paging applies.
     */
    @GET("/appapi/topic/info")
    ResultCallback<BaseDataResponse<TopicModel>> getTopicInfo(@Query("id") String topicId);

    // ---------------------------------------------------------------- 导演

    @GET("/appapi/director/list")
    ResultCallback<BaseDataResponse<DataListModel<DirectorModel>>> getDirectorList(@Query("page") String page);

    /**
     * The id is the director's id, which the three list calls below pass as director_id.
     */
    @GET("/appapi/director/detail")
    ResultCallback<BaseDataResponse<DirectorModel>> getDirectorDetail(@Query("id") String directorId);

    /**
     * 导演动态: status 1 播出, 2 拍摄, 3 筹备
     */
    @GET("/appapi/director/dynamics")
    ResultCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> getDynamicList(@Query("page") String page, @Query("director_id") String directorId, @Query("status") String status);

    /**
     * 导演作品: type 1 代表作, 2 往期作品
     */
    @GET("/appapi/director/works")
    ResultCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> getWorksList(@Query("page") String page, @Query("director_id") String directorId, @Query("type") String type);

    /**
     * Takes the same page and director_id as getDynamicList and getWorksList, but sends no status
     * or type filter.
     */
    @GET("/appapi/director/news")
    ResultCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> getInformationList(@Query("page") String page, @Query("director_id") String directorId);

}
