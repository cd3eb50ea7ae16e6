/*
 * Shows one group's details, loaded by its id, and lets a logged-in user follow the group or sign
 * up for it. The id comes from the "id" extra set by intentTo. Each network action shows the
 * loading indicator and sends its reply to a callback class holding this activity, and bindGroup
 * fills the views from a GroupModel. The group is reloaded in every onResume, so the screen
 * refreshes on return from login or from GroupSignActivity.
 */
package com.dalroren.xl.ui.activity.group;

import android.content.Context;
import android.content.Intent;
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
import com.dalroren.xl.core.util.DateUtil;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;

public class GroupDetailActivity extends BaseActivity {

    @BindView(R.id.logo)
    WebImageView mLogo;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.timePublish)
    TextView mTimePublish;
    @BindView(R.id.timeEnd)
    TextView mTimeEnd;
    @BindView(R.id.signNum)
    TextView mSignNum;
    @BindView(R.id.company)
    TextView mCompany;
    @BindView(R.id.director)
    TextView mDirector;
    @BindView(R.id.film_producer)
    TextView mFilmProducer;
    @BindView(R.id.shot_time)
    TextView mShotTime;
    @BindView(R.id.shot_location)
    TextView mShotLocation;
    @BindView(R.id.casting_director)
    TextView mCastingDirector;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.wx_info)
    TextView mWxInfo;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.photo_bg)
    WebImageView mPhotoBg;
    @BindView(R.id.fav)
    TextView mFav;
    @BindView(R.id.sign)
    TextView mSign;

    /**
     * Created in onCreate, and all three requests go through it.
     */
    private MainApi groupService;
    /**
     * Read from the "id" extra, and sent with every request.
     */
    private String groupId;
    /**
     * Built by bindGroup from photo_bg, and null until a group has been bound.
     */
    private MediaModel media;

    /**
     * Follows the group, and GroupCollectCallback handles the reply.
     */
    private void loadFavorite() {
        showLoadingProgress();
        groupService.followGroup(groupId).enqueue(new GroupCollectCallback(this));
    }

    /**
     * Called from onResume, so it runs each time the screen comes back into view.
     */
    final void loadGroup() {
        showLoadingProgress();
        groupService.getGroupInfo(groupId).enqueue(new GroupDetailCallback(this));
    }

    /**
     * Signs up directly through joinGroup, and GroupSignUpCallback handles the reply.
     */
    private void signUp() {
        showLoadingProgress();
        groupService.joinGroup(groupId).enqueue(new GroupSignUpCallback(this));
    }

    public static void intentTo(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        // The "id" key must match the one onCreate reads back.
        intent.putExtra("id", groupId);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.fav, R.id.sign, R.id.photo_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fav:
                // Following needs a logged-in user, otherwise login opens instead. Because
                // onResume reloads the group, the buttons update after returning.
                if (UserSession.getInstance().isLoggedIn()) {
                    loadFavorite();
                } else {
                    LoginActivity.intentTo(this);
                }
                break;
            case R.id.sign:
                if (UserSession.getInstance().isLoggedIn()) {
                    // An Agent-role user goes on to GroupSignActivity with the group id, and any
                    // other role signs up at once.
                    if (UserSession.getInstance().getUser().role_type == UserType.Agent) {
                        GroupSignActivity.intentTo(this, groupId);
                    } else {
                        signUp();
                    }
                } else {
                    LoginActivity.intentTo(this);
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.photo_bg:
                // media is null until bindGroup runs, so a tap before the group loads does
                // nothing.
                if (media != null) {
                    PhotoViewActivity.intentTo(this, media);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        groupService = ServiceFactory.getInstance().create(MainApi.class);
        groupId = getIntent().getStringExtra("id");
        // A missing or empty id closes the screen, since every request needs it.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The group is loaded here rather than in onCreate, so each return to the screen fetches
        // fresh follow and sign-up state.
        loadGroup();
    }

    /**
     * model must be non-null, because its fields are read directly.
     */
    final void bindGroup(GroupModel model) {
        mLogo.setImageUrl(model.getPhoto_logo());
        mName.setText(model.name);
        mIntro.setText(model.tag);
        // Dates are formatted as yyyy-MM-dd after a label, and the sign-up count gets a unit
        // suffix, so a signs_count of 12 shows as 12 followed by that suffix.
        mTimePublish.setText("发布时间：" + DateUtil.formatDate(model.start_time, "yyyy-MM-dd"));
        mTimeEnd.setText("截止时间：" + DateUtil.formatDate(model.end_time, "yyyy-MM-dd"));
        mSignNum.setText(model.signs_count + "人");
        mFilmProducer.setText(model.film_producer);
        mDirector.setText(model.director);
        mCompany.setText(model.company);
        mShotTime.setText(model.shot_time);
        mShotLocation.setText(model.shot_location);
        mCastingDirector.setText(model.casting_director);
        mPhone.setText(model.phone);
        mWxInfo.setText(model.wx_info);
        mEmail.setText(model.email);
        mRemark.setText(model.remark);
        mPhotoBg.setImageUrl(model.photo_bg);

        // A new MediaModel of type Live wraps photo_bg and is handed to PhotoViewActivity when the
        // photo is tapped.
        media = new MediaModel();
        media.url = model.photo_bg;
        media.type = MediaType.Live;
        // Follow is disabled once the group is followed. Sign-up stays enabled only when the user
        // has not signed and status_time is 1, so signed=false with status_time=2 still leaves it
        // disabled.
        mFav.setEnabled(!model.followed);
        mSign.setEnabled(!model.signed && model.status_time == 1);
        // Each label follows the same flag that sets its button state.
        mFav.setText(model.followed ? "已收藏" : "收藏");
        mSign.setText(model.signed ? "已报名" : "报名");
    }
}
