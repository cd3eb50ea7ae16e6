/*
 * Shows the current user's profile summary and a menu of shortcuts to settings, follow lists,
 * groups, notices and role-specific screens. Login state comes from UserSession: initData sends a
 * logged-out user to the login screen, and onResume either resets the header to its empty state or
 * binds the cached user and asks for a refreshed one. onShow also triggers a refresh. bindUser
 * fills the text, avatar, counts and sex icon, and shows or hides menu rows by role. One static
 * instance is shared until it is destroyed.
 */
package com.dalroren.xl.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.AddWxActivity;
import com.dalroren.xl.ui.activity.SettingActivity;
import com.dalroren.xl.ui.activity.agent.AuthSelectActivity;
import com.dalroren.xl.ui.activity.agent.StarManagerActivity;
import com.dalroren.xl.ui.activity.casting.MyGroupActivity;
import com.dalroren.xl.ui.activity.group.FavGroupListActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.info.EditUserInfoActivity;
import com.dalroren.xl.ui.activity.info.FollowListActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.msg.MsgNoticeActivity;
import com.dalroren.xl.ui.activity.msg.MsgRecordActivity;

public class MyFragment extends BaseFragment {

    /**
     * Shared instance handed out by getInstance; onDestroy clears it only when it still points at
     * this object.
     */
    private static MyFragment instance;

    public static MyFragment getInstance() {
        if (instance == null) instance = new MyFragment();
        return instance;
    }

    Unbinder unbinder;
    @BindView(R.id.noticeRedPoint)
    TextView mRedPoint;
    @BindView(R.id.loginHint)
    TextView mLoginHint;
    @BindView(R.id.loginInfo)
    LinearLayout mLoginInfoLay;
    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.goAuth)
    TextView mGoAuth;
    @BindView(R.id.favNum)
    TextView mFavNum;
    @BindView(R.id.fansNum)
    TextView mFansNum;
    @BindView(R.id.managerStar)
    LinearLayout mManagerStar;
    @BindView(R.id.editInfo)
    LinearLayout mEditInfo;
    @BindView(R.id.myHome)
    LinearLayout mMyHome;
    @BindView(R.id.lineeditinfobottom)
    View mLine;
    @BindView(R.id.signRecord)
    LinearLayout mSignRecord;
    @BindView(R.id.msgNotice)
    LinearLayout mMsgNotice;
    @BindView(R.id.myGroup)
    LinearLayout mMyGroup;
    @BindView(R.id.myFav)
    LinearLayout myFav;

    @Override
    protected void initData() {
        // A logged-out user is sent to the login screen; nothing else is set up here.
        if (!UserSession.getInstance().isLoggedIn())
            LoginActivity.intentTo(getContext());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refreshes the user each time the fragment is shown, but only while logged in, using
        // MyLoginRetryCallback rather than the MyLoginCallback used in onResume.
        if (UserSession.getInstance().isLoggedIn())
            UserSession.getInstance().refreshUser(new MyLoginRetryCallback(this));
    }

    @OnClick({R.id.setting, R.id.qa, R.id.editInfo, R.id.myHome, R.id.goAuth, R.id.myFav,
            R.id.favGroup, R.id.managerStar, R.id.signRecord, R.id.msgNotice, R.id.myFans, R.id.myGroup,
            R.id.loginHint})
    public void onClick(View view) {
        // Setting and add-WeChat open for anyone; every other id first needs a login, and a
        // logged-out user is sent to the login screen instead.
        switch (view.getId()) {
            case R.id.setting:// 设置
                SettingActivity.intentTo(getContext());
                break;

            case R.id.qa:// 添加微信
                AddWxActivity.intentTo(getContext());
                break;

            default:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.intentTo(getContext());
                    return;
                }
                switch (view.getId()) {
                    case R.id.editInfo:// 编辑个人信息
                        // Stars edit a star profile; every other role edits the plain user
                        // profile.
                        if (UserSession.getInstance().isStar())
                            EditStarInfoActivity.intentTo(getContext());
                        else EditUserInfoActivity.intentTo(getContext());
                        break;

                    case R.id.myHome:// 我的个人空间
                        // Only stars have a home page; other users land on the user profile
                        // editor, though bindUser shows this row for stars only.
                        if (UserSession.getInstance().isStar())
                            StarHomeActivity.intentTo(getContext(), UserSession.getInstance().getUserId());
                        else EditUserInfoActivity.intentTo(getContext());
                        break;

                    case R.id.goAuth:
                        // For stars and directors this button shows their role name (see bindUser)
                        // and tapping it does nothing; other users go to the authentication
                        // selection screen.
                        if (UserSession.getInstance().isStar() || UserSession.getInstance().isDirector())
                            return;
                        AuthSelectActivity.intentTo(getContext());
                        break;

                    case R.id.favGroup:// 关注的群组
                        FavGroupListActivity.intentTo(getContext());
                        break;

                    case R.id.myFav:// 我关注的
                        // The flag chooses the direction: true lists whom the user follows, and
                        // false (below) lists the user's fans.
                        FollowListActivity.intentTo(getContext(), UserSession.getInstance().getUserId(), true);
                        break;

                    case R.id.myFans:// 关注我的
                        FollowListActivity.intentTo(getContext(), UserSession.getInstance().getUserId(), false);
                        break;

                    case R.id.managerStar:// 经纪人-我的明星
                        StarManagerActivity.intentTo(getContext());
                        break;

                    case R.id.signRecord:// 签到记录
                        MsgRecordActivity.intentTo(getContext());
                        break;

                    case R.id.msgNotice:// 通知
                        MsgNoticeActivity.intentTo(getContext());
                        break;

                    case R.id.myGroup: // 我的群组
                        MyGroupActivity.intentTo(getContext());
                        break;
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: every user field is reset to its empty state.
        if (!UserSession.getInstance().isLoggedIn()) {
            mLoginHint.setVisibility(View.VISIBLE);
            mLoginInfoLay.setVisibility(View.GONE);
            mHeader.setImageUrl("");
            mGoAuth.setVisibility(View.GONE);
            mFavNum.setText("0");
            mFansNum.setText("0");
            mRedPoint.setVisibility(View.GONE);
            return;
        }
        mLoginHint.setVisibility(View.GONE);
        mLoginInfoLay.setVisibility(View.VISIBLE);
        // Shows the cached user at once, then requests a refresh with a MyLoginCallback holding
        // this fragment.
        bindUser(UserSession.getInstance().getUser());
        UserSession.getInstance().refreshUser(new MyLoginCallback(this));
    }

    /**
     * Fills every user-dependent view from the given user; it dereferences user.info, so both must
     * be non-null.
     */
    final void bindUser(BaseUser user) {
        mName.setText(user.info.star_name);
        // The info line follows the session role. An agent sees the company, or 独立经纪人 when it is
        // empty; a director sees the team name; anyone else sees height/weight/star, so 175, 60
        // and X give 175/60/X. The visibility rows below read user.role_type instead.
        if (UserSession.getInstance().isAgent())
            mInfo.setText(TextUtils.isEmpty(user.info.company) ? "独立经纪人" : user.info.company);
        else if (UserSession.getInstance().isDirector())
            mInfo.setText(user.team_name);
        else mInfo.setText(user.info.height + "/" + user.info.weight + "/" + user.info.star);
        mHeader.setImageUrl(user.info.getHead_img(1));
        mGoAuth.setVisibility(View.VISIBLE);
        mGoAuth.setText(UserSession.getInstance().isStar() || UserSession.getInstance().isDirector() ?
                user.role_type.getStringValue() : getString(R.string.my_go_auth));
        // Appending an empty string turns the counts into text; passing an int to setText would be
        // read as a resource id.
        mFavNum.setText(user.fav_count + "");
        mFansNum.setText(user.fans_count + "");
        mRedPoint.setVisibility(user.msg_red ? View.VISIBLE : View.GONE);
        // Sex 1 selects the male icon; any other value, including 0, selects the female one.
        Drawable drawable = getResources().getDrawable(user.info.sex == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        // setCompoundDrawables draws the drawable within its own bounds, so they are first set to
        // a 16dp square; an unbounded drawable would have zero size.
        drawable.setBounds(0, 0, ContextUtil.dp2px(16.0F), ContextUtil.dp2px(16.0F));
        mName.setCompoundDrawables(null, null, drawable, null);
        mName.setCompoundDrawablePadding(ContextUtil.dp2px(6.0F));
        // 显示操作
        mManagerStar.setVisibility(user.role_type == UserType.Agent ? View.VISIBLE : View.GONE);
        mEditInfo.setVisibility(user.role_type == UserType.Star || user.role_type == UserType.Nomal ? View.VISIBLE : View.GONE);
        mMyHome.setVisibility(user.role_type == UserType.Star ? View.VISIBLE : View.GONE);
        mLine.setVisibility(user.role_type == UserType.Star ? View.VISIBLE : View.GONE);
        mSignRecord.setVisibility(user.role_type == UserType.Director ? View.GONE : View.VISIBLE);
        mMsgNotice.setVisibility(user.role_type == UserType.Director ? View.GONE : View.VISIBLE);
        mMyGroup.setVisibility(user.role_type == UserType.Director ? View.VISIBLE : View.GONE);
    }

}
