/*
 * Shows an artist's profile page with a collapsing header, detail fields, three horizontal media
 * strips (works, live photos, stage photos) and a short vertical feed of actions. onCreate binds
 * the views, creates the API client and the four list adapters, and requires the "id" extra that
 * intentTo supplies. Every onResume requests the profile and the feed again. The profile comes
 * back through bindStarInfo, which stores starUser, fills the views and hides empty sections.
 * Follow, share and the feed's fav button go through the API with callbacks built on this
 * activity, and follow and share first require a logged-in session.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.thirdparty.share.ShareHelper;
import com.dalroren.xl.thirdparty.share.ShareModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.action.ActionDetailActivity;
import com.dalroren.xl.ui.activity.action.PublishActionActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.adapter.InfoMediaAdapter;
import com.dalroren.xl.ui.adapter.InfoWorkAdapter;
import com.dalroren.xl.ui.adapter.UserActionAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements OnItemChildClickListener so that a single handler serves all four adapters, told
 * apart by reference in onItemChildClick.
 */
public class StarHomeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, LifecycleOwner {

    /**
     * Created in onCreate before any request method can run; every load and toggle enqueues on it.
     */
    private MainApi api;

    /**
     * Read from the "id" extra; onCreate finishes the page when it is empty, so every later use
     * can assume a non-empty value.
     */
    private String starId;
    private InfoWorkAdapter workAdapter;
    private InfoMediaAdapter photoAdapter,stageAdapter;
    /**
     * Stays null until bindStarInfo runs, which is why shareStar and the feed fav check test it
     * first.
     */
    private BaseUser starUser;
    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.works)
    RecyclerView mWorks;
    @BindView(R.id.photos)
    RecyclerView mPhotos;
    @BindView(R.id.stage)
    RecyclerView mStage;
    @BindView(R.id.workLay)
    LinearLayout mWorkLay;
    @BindView(R.id.liveLay)
    LinearLayout mLiveLay;
    @BindView(R.id.stageLay)
    LinearLayout mStageLay;
    @BindView(R.id.favTxt)
    TextView mFavTxt;
    @BindView(R.id.userType)
    TextView mUserType;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.nativePlace)
    TextView mNativePlace;
    @BindView(R.id.star)
    TextView mStar;
    @BindView(R.id.nation)
    TextView mNation;
    @BindView(R.id.language)
    TextView mLanguage;
    @BindView(R.id.school)
    TextView mSchool;
    @BindView(R.id.starName)
    TextView mStarName;
    @BindView(R.id.speciality)
    TextView mSpeciality;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @OnClick({R.id.fav, R.id.share, R.id.back, R.id.backBtnWhite, R.id.moreAction, R.id.publishAction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publishAction:
                PublishActionActivity.intentTo(this);
                break;
            case R.id.fav:
                // Follow and share need a session; without one only LoginActivity opens. Because
                // onResume reloads, returning from login shows fresh data.
                if (UserSession.getInstance().isLoggedIn()) {
                    toggleFollow();
                } else LoginActivity.intentTo(this);
                break;
            case R.id.share:
                if (UserSession.getInstance().isLoggedIn()) {
                    shareStar();
                } else LoginActivity.intentTo(this);
                break;
            case R.id.back:
            case R.id.backBtnWhite:
                onBackPressed();
                break;
            case R.id.moreAction:
                // Passes starUser as currently loaded, which is null if the profile response has
                // not arrived yet.
                UserActionListActivity.intentTo(this, starUser);
                break;
        }
    }

    /**
     * The request carries only starId and no current follow state; the button label changes only
     * when bindStarInfo runs again.
     */
    private void toggleFollow() {
        showLoadingProgress();
        api.favUser(starId).enqueue(new StarFavCallback(this));
    }

    private void loadStarDetail() {
        showLoadingProgress();
        api.getStarInfo(starId).enqueue(new StarHomeUserCallback(this));
    }

    /**
     * Sends fixed arguments "1" and "3" with starId. It is not private, so it can be called from
     * outside this class as well as from onResume.
     */
    final void loadStarFeed() {
        api.getActionList(starId, "1", "3").enqueue(new StarHomeActionCallback(this));
    }

    private void setupAppBarListener() {
        mAppBar.addOnOffsetChangedListener(new StarHomeOffsetListener(this));
    }

    private void shareStar() {
        // Nothing to share until the profile is loaded.
        if (starUser == null) {
            return;
        }
        ShareModel share = new ShareModel();
        share.title = starUser.shareInfo.title;
        share.description = starUser.shareInfo.content;
        // An empty share image falls back to a fixed default image URL.
        share.imageUrl = TextUtils.isEmpty(starUser.shareInfo.image) ? "http://img.example/logo.png" : starUser.shareInfo.image;
        share.url = starUser.shareInfo.url;
        // The activity is wrapped in a WeakReference, which by itself does not keep the activity
        // from being garbage collected.
        ShareHelper.showShareDialog(new WeakReference<>(this), share);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_home);
        StatusBarUtils.setTranslucent(this);
        // Must run before any bound view is touched below; until then every @BindView field is
        // null.
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        starId = getIntent().getStringExtra("id");
        // Returning right after finish() skips all setup, and Android does not call onResume for
        // an activity finished inside onCreate, so no load runs without an id.
        if (TextUtils.isEmpty(starId)) {
            finish();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mWorks.setLayoutManager(layoutManager);
        // One 10dp gap, converted to pixels once, is shared by the three horizontal strips.
        int space = ContextUtil.dp2px(10.0F);
        mWorks.addItemDecoration(new SpaceItemDecoration(space));
        workAdapter = new InfoWorkAdapter(false);
        workAdapter.setOnItemChildClickListener(this);
        mWorks.setAdapter(workAdapter);
        // Each RecyclerView needs its own LayoutManager, because a manager attached to one list
        // cannot be attached to another.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mPhotos.setLayoutManager(layoutManager);
        mPhotos.addItemDecoration(new SpaceItemDecoration(space));
        photoAdapter = new InfoMediaAdapter(false,false);
        photoAdapter.setOnItemChildClickListener(this);
        mPhotos.setAdapter(photoAdapter);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mStage.setLayoutManager(layoutManager);
        mStage.addItemDecoration(new SpaceItemDecoration(space));
        stageAdapter = new InfoMediaAdapter(false,false);
        stageAdapter.setOnItemChildClickListener(this);
        mStage.setAdapter(stageAdapter);



        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mActions.setLayoutManager(layoutManager);
        // The feed uses SpaceFirstItemDecoration with a 20dp value instead of the strips'
        // SpaceItemDecoration.
        mActions.addItemDecoration(new SpaceFirstItemDecoration(ContextUtil.dp2px(20.0F)));
        actionAdapter = new UserActionAdapter(this);
        actionAdapter.setOnItemChildClickListener(this);
        mActions.setAdapter(actionAdapter);


        setSupportActionBar(toolbar);
        setupAppBarListener();

        // The publish button shows only when the logged-in user's id equals starId, that is, when
        // users view their own page.
        if(UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getUserId().equals(starId)){
            mPublish.setVisibility(View.VISIBLE);
        }else{
            mPublish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapters are compared by identity, so these branches depend on the fields still holding
        // the adapters that were attached in onCreate.
        if (adapter == workAdapter) {
            WorkInfoActivity.intentTo(this, workAdapter.getData(), position);
        } else if(adapter==photoAdapter||adapter==stageAdapter){
            MediaModel model = (MediaModel) adapter.getItem(position);
            // Media taps count only on the content view. The viewer gets the tapped item plus the
            // adapter's whole list.
            if (view.getId() == R.id.content) {
                PhotoViewActivity.intentTo(this, model, (ArrayList) adapter.getData());
            }
        }else if (adapter==actionAdapter){
            final ActionModel model = (ActionModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.fav:
                    // The feed fav button acts only for the profile's owner, and only once
                    // starUser has loaded. For anyone else the tap does nothing.
                    if (UserSession.getInstance().isLoggedIn() && starUser != null
                            && UserSession.getInstance().getUserId().equals(starUser.id)) {
                        toggleActionFavorite(model);
                    }
                    break;
                case R.id.itemView: // 跳转详情页
                    // Action items open by their own id, while Msg and Sign_Notice items open by
                    // msg_data.id. Any other type does nothing.
                    switch (model.type) {
                        case Action:
                            ActionDetailActivity.intentTo(StarHomeActivity.this, model.id);
                            break;
                        case Msg:
                        case Sign_Notice:
                            MsgDetailActivity.intentTo(this, model.msg_data.id);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests start together on every resume. Only the profile load shows a progress
        // indicator.
        loadStarDetail();
        loadStarFeed();
    }

    /**
     * Not called anywhere in this class. It replaces all three strip lists and every text field in
     * one pass and requires model.info and its works, live and stage lists to be non-null.
     */
    void bindStarInfo(BaseUser model) {
        starUser = model;
        mName.setText(model.info.star_name);
        mIntro.setText(model.info.intro);
        mHeader.setImageUrl(model.info.getHead_img(1));
        workAdapter.setNewData(model.info.works);
        photoAdapter.setNewData(model.info.live);
        stageAdapter.setNewData(model.info.stage);
        // A section is hidden when its list is empty. For example, zero stage items hides
        // mStageLay while the works strip stays visible.
        mWorkLay.setVisibility(model.info.works.size()==0?View.GONE:View.VISIBLE);
        mLiveLay.setVisibility(model.info.live.size()==0?View.GONE:View.VISIBLE);
        mStageLay.setVisibility(model.info.stage.size()==0?View.GONE:View.VISIBLE);
        mFavTxt.setText(model.followed ? "取消关注" : "关注艺人");
        // sex == 1 picks the male icon, and any other value, 0 included, picks the female icon.
        Drawable drawable = getResources().getDrawable(model.info.sex == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        // setCompoundDrawables draws with the drawable's existing bounds, so the icon is sized
        // here to a 16dp square first.
        drawable.setBounds(0, 0, ContextUtil.dp2px(16.0F), ContextUtil.dp2px(16.0F));
        mName.setCompoundDrawables(null, null, drawable, null);
        mName.setCompoundDrawablePadding(ContextUtil.dp2px(6.0F));
        mUserType.setVisibility(model.isAuthStar() ? View.VISIBLE : View.GONE);
        mWeight.setText(model.info.weight);
        mHeight.setText(model.info.height);
        mNativePlace.setText(model.info.native_place);
        mStar.setText(model.info.star);
        mLanguage.setText(model.info.language);
        mNation.setText(model.info.nation);
        mSchool.setText(model.info.school);
        mStarName.setText(model.info.star_name);
        mSpeciality.setText(model.info.speciality);
        mTitle.setText(model.info.star_name);
    }

    @BindView(R.id.actionLay)
    LinearLayout mActionLay;
    UserActionAdapter actionAdapter;
    @BindView(R.id.actions)
    RecyclerView mActions;
    @BindView(R.id.moreAction)
    TextView mMoreAction;
    @BindView(R.id.publishAction)
    TextView mPublish;

    /**
     * Shows progress and sends deleteAction for the item's id. The result goes to
     * StarHomeRefreshCallback.
     */
    private void toggleActionFavorite(ActionModel model) {
        showLoadingProgress();
        api.deleteAction(model.id).enqueue(new StarHomeRefreshCallback(this));
    }

    /**
     * Puts starId under "id", the same key onCreate reads. A null or empty id makes the page close
     * immediately.
     */
    public static void intentTo(Context context, String starId) {
        Intent intent = new Intent(context, StarHomeActivity.class);
        intent.putExtra("id", starId);
        context.startActivity(intent);
    }
}
