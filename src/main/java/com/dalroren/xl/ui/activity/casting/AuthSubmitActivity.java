/*
 * Shows one sign-up for review and lets the reviewer act on it. `onCreate` takes the sign-up id
 * from the Intent. `onResume` calls `loadDetail`, which requests the detail through `MainApi` with
 * `AuthSubmitSignupCallback`; `bindStatus` turns the loaded `signup` into the header, a status
 * text, step colours and button visibility. The review button opens a choice dialog whose listener
 * leads to `reviewSign` or `reviewVideo`, each sending `signup`'s user and role ids with a type
 * string. Other buttons dial a phone number, open the comment or remark editors, or play the
 * sign-up video.
 */
package com.dalroren.xl.ui.activity.casting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.PlayActivity;

/**
 * 艺人报名信息审核
 */
public class AuthSubmitActivity extends BaseActivity {

    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.intro)
    TextView mIntro;

    /**
     * The four step labels act as a progress indicator: `bindStatus` gives the current step the
     * `color_ff5516` colour and the other three `color_c1`.
     */
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.sign)
    TextView mSign;
    @BindView(R.id.signOk)
    TextView mSignOk;
    @BindView(R.id.uploadVideo)
    TextView mUploadVideo;
    @BindView(R.id.videoOk)
    TextView mVideoOk;

    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.goAuth)
    TextView mGoAuth;
    @BindView(R.id.viewVideo)
    TextView mViewVideo;

    private MainApi api;
    private String signupId;
    /**
     * Package-visible and never assigned in this activity, so it stays null until another class in
     * the package sets it. `bindStatus`, `reviewSign`, `reviewVideo` and most click branches read
     * it.
     */
    SignupModel signup;

    public static void intentTo(Context context, String signupId) {
        Intent intent = new Intent(context, AuthSubmitActivity.class);
        intent.putExtra("id", signupId);
        context.startActivity(intent);
    }

    /**
     * Every branch except back and `editComment` dereferences `signup`, so those buttons rely on
     * the detail having been loaded first.
     */
    @OnClick({R.id.back, R.id.editComment, R.id.editRemark, R.id.goAuth, R.id.viewVideo, R.id.call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.call:
                // The artist's own phone takes priority, then the agent's phone, and only when
                // both are empty is a toast shown. `ACTION_DIAL` opens the dialer with the number
                // filled in rather than placing the call. `signup.user_info.info` must be
                // non-null.
                if (!TextUtils.isEmpty(signup.user_info.info.phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + signup.user_info.info.phone);
                    intent.setData(data);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(signup.user_info.info.agent_phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + signup.user_info.info.agent_phone);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无该艺人联系方式");
                }
                break;
            case R.id.editComment:
                CommentActivity.intentTo(this, signupId);
                break;
            case R.id.editRemark:
                RemarkActivity.intentTo(this, signup.star_users_id);
                break;
            case R.id.goAuth:
                // Sign-up review comes first. Only when `status_auth` is neither 0 nor 4 is a
                // video status of 0 or 1 offered for video review. For example, `status_auth` 1
                // with `status_video_auth` 1 opens the video dialog, while `status_auth` 2 opens
                // no dialog at all. The options are listed as pass, reject, cancel, and the chosen
                // one is handled by the listener.
                if (signup.status_auth == 0 || signup.status_auth == 4) {
                    // 报名审核
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .asCenterList(
                                    "艺人报名资料审核",
                                    new String[]{"通过", "拒绝", "取消"},
                                    null,
                                    new AuthSubmitOptionListenerA(this)
                            ).show();
                } else if (signup.status_video_auth == 0 || signup.status_video_auth == 1) {
                    // 视频审核
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .asCenterList(
                                    "试镜视频审核",
                                    new String[]{"通过", "拒绝", "取消"},
                                    null,
                                    new AuthSubmitOptionListenerB(this)
                            ).show();
                }
                break;
            case R.id.viewVideo:
                PlayActivity.intentTo(this, signup.video);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_auth_submit);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        signupId = getIntent().getStringExtra("id");
        // An empty or missing id closes the screen, because every request here needs it.
        if (TextUtils.isEmpty(signupId)) {
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again each time the screen returns to the foreground, including
        // after `CommentActivity` or `RemarkActivity` started from this screen, so the shown
        // comment and remark are reloaded.
        loadDetail();
    }
    /**
     * Only shows the progress indicator and queues the request. Handling the response and the
     * progress indicator is left to `AuthSubmitSignupCallback`, which receives this activity.
     */
    final void loadDetail() {
        showLoadingProgress();
        api.getSignupDetail(signupId).enqueue(new AuthSubmitSignupCallback(this), getLifecycle());
    }
    /**
     * Requires a non-null `signup` with `role_info`. The view-video button is hidden first and
     * shown again only in the approved branch when a video exists. A `status_auth` outside 0, 1, 2
     * and 4 leaves the status text, colours and review button as they were.
     */
    final void bindStatus() {
        mHeader.setImageUrl(signup.role_info.header_img);
        mName.setText(signup.role_info.name);
        mIntro.setText(signup.role_info.intro);
        mViewVideo.setVisibility(View.GONE);
        // 报名状态: 0/4 待审核, 1 通过, 2 未通过
        switch (signup.status_auth) {
            // States 0 and 4 share one branch, so both count as pending and keep the review button
            // visible, which matches the dialog choice in `onClick`.
            case 0:
            case 4:
                mStatus.setText("待审核");
                mSign.setTextColor(getResources().getColor(R.color.color_ff5516));
                mSignOk.setTextColor(getResources().getColor(R.color.color_c1));
                mUploadVideo.setTextColor(getResources().getColor(R.color.color_c1));
                mVideoOk.setTextColor(getResources().getColor(R.color.color_c1));
                mGoAuth.setVisibility(View.VISIBLE);
                break;
            case 2:
                mStatus.setText("未通过");
                mSignOk.setTextColor(getResources().getColor(R.color.color_ff5516));
                mSignOk.setText("未通过");
                mSign.setTextColor(getResources().getColor(R.color.color_c1));
                mUploadVideo.setTextColor(getResources().getColor(R.color.color_c1));
                mVideoOk.setTextColor(getResources().getColor(R.color.color_c1));
                // `INVISIBLE` rather than `GONE` keeps the button's space in the layout, so the
                // rest of the screen does not shift when review is no longer possible.
                mGoAuth.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // An approved sign-up without a video stops at the sign-up step. Once a video
                // exists, the video status decides the display. For example, `status_auth` 1, a
                // non-empty `video` and `status_video_auth` 3 show `竞演通过` and give the highlight
                // colour to `mVideoOk`.
                if (TextUtils.isEmpty(signup.video)) {
                    mStatus.setText("报名通过");
                    mSignOk.setTextColor(getResources().getColor(R.color.color_ff5516));
                    mSign.setTextColor(getResources().getColor(R.color.color_c1));
                    mUploadVideo.setTextColor(getResources().getColor(R.color.color_c1));
                    mVideoOk.setTextColor(getResources().getColor(R.color.color_c1));
                    mGoAuth.setVisibility(View.INVISIBLE);
                    mViewVideo.setVisibility(View.GONE);
                } else {
                    mViewVideo.setVisibility(View.VISIBLE);
                    // 视频状态: 0/1 待审核, 2 未通过, 3 竞演通过
                    switch (signup.status_video_auth) {
                        case 0:
                        case 1:
                            mStatus.setText("待审核");
                            mUploadVideo.setTextColor(getResources().getColor(R.color.color_ff5516));
                            mSign.setTextColor(getResources().getColor(R.color.color_c1));
                            mSignOk.setTextColor(getResources().getColor(R.color.color_c1));
                            mVideoOk.setTextColor(getResources().getColor(R.color.color_c1));
                            mGoAuth.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mStatus.setText("未通过");
                            mVideoOk.setTextColor(getResources().getColor(R.color.color_ff5516));
                            mVideoOk.setText("未通过");
                            mSign.setTextColor(getResources().getColor(R.color.color_c1));
                            mSignOk.setTextColor(getResources().getColor(R.color.color_c1));
                            mUploadVideo.setTextColor(getResources().getColor(R.color.color_c1));
                            mGoAuth.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            mStatus.setText("竞演通过");
                            mVideoOk.setTextColor(getResources().getColor(R.color.color_ff5516));
                            mVideoOk.setText("竞演通过");
                            mSign.setTextColor(getResources().getColor(R.color.color_c1));
                            mSignOk.setTextColor(getResources().getColor(R.color.color_c1));
                            mUploadVideo.setTextColor(getResources().getColor(R.color.color_c1));
                            mGoAuth.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
                break;
        }
        // The comment and remark texts are set after the status switch, whatever the status values
        // are.
        mComment.setText(signup.evaluate_msg);
        mRemark.setText(signup.select_user_msg);
    }
    /**
     * 报名审核
     */
    final void reviewSign(String type) {
        showLoadingProgress();
        api
                .reviewSignup(signup.star_users_id, signup.role_id, type)
                .enqueue(new AuthSubmitResponseCallback(this), getLifecycle());
    }
    /**
     * 视频审核
     */
    final void reviewVideo(String type) {
        showLoadingProgress();
        api
                .reviewVideo(signup.star_users_id, signup.role_id, type)
                .enqueue(new AuthSubmitRetryCallback(this), getLifecycle());
    }
}
