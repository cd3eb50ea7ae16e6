/*
 * Shows the detail of one msg, fetched by the msg_id extra, and routes each role's buttons to
 * dialogs or other screens. onCreate reads the id, closes the screen when it is empty, and builds
 * the views and the reusable dialogs. onResume then fetches the detail through MainApi each time
 * the screen comes forward, and bindData pushes the loaded msg into the header, logo, title and
 * role list. Header tabs open the casting, rule and intro dialogs. Each role's action button walks
 * a chain of checks on login, user type and the role's process step, and signUp adds its own gates
 * before asking for confirmation.
 */
package com.dalroren.xl.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.ShareInfoModel;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.thirdparty.share.ShareHelper;
import com.dalroren.xl.thirdparty.share.ShareModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.agent.SignActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.adapter.MsgRoleAdapter;
import com.dalroren.xl.ui.view.MsgInfoHeaderView;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;

import java.lang.ref.WeakReference;

import com.lxj.xpopup.XPopup;

//剧目详情
public class MsgDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, MsgInfoHeaderView.TabClickListener {
    @BindView(R.id.logo)
    WebImageView mLogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.roles)
    RecyclerView mRoles;
    @BindView(R.id.header)
    MsgInfoHeaderView mHeaderView;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Receives msg.roles in bindData; child clicks on its rows come back to onItemChildClick.
     */
    private MsgRoleAdapter roleAdapter;
    /**
     * Each dialog is built once in initViews and refilled from msg or the tapped role just before
     * every show, so one instance serves all taps.
     */
    private RoleProfileDialog roleProfileDialog;
    private PrdIntroDialog prdIntroDialog;
    private RuleDialog ruleDialog;
    private DirectorDialog directorDialog;

    /**
     * msgId, msgService and msg are package-private, so other classes in this package can reach
     * them; msgId holds the msg_id extra and is not empty once onCreate gets past its check.
     */
    String msgId;
    MainApi msgService;
    /**
     * Loaded detail read by bindData, the share button, the three header tab handlers and signUp.
     */
    MsgModel msg;

    /**
     * Starts the screen with an options Bundle handed to startActivity, such as one built with
     * ActivityOptions; a share_url extra travels with the id.
     */
    public static void intentTo(Context context, String id, String outerLink, Bundle option) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("msg_id", id);
        intent.putExtra("share_url", outerLink);
        context.startActivity(intent, option);
    }

    /**
     * Entry point that carries only the id and no start options.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("msg_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        StatusBarUtils.setStatusBar(this);

        ButterKnife.bind(this);
        msgService = ServiceFactory.getInstance().create(MainApi.class);
        msgId = getIntent().getStringExtra("msg_id");

        // An empty or absent id leaves nothing to load, so the screen closes. Finishing inside
        // onCreate makes the system skip onStart and onResume, so initViews is skipped and
        // loadData never runs with an empty id.
        if (TextUtils.isEmpty(msgId)) {
            finish();
            return;
        }

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the role states after the user returns from the
        // login, sign, upload or video screens that this activity opens.
        loadData();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        initAppBar();
        mRoles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 5 dp, converted to pixels by ContextUtil, is the spacing handed to the item decoration.
        int space = ContextUtil.dp2px(5f);
        mRoles.addItemDecoration(new SpaceFirstItemDecoration(space));
        roleAdapter = new MsgRoleAdapter();
        // Child clicks on role rows and header tab clicks both come back to this activity, through
        // onItemChildClick and the TabClickListener methods.
        roleAdapter.setOnItemChildClickListener(this);
        mHeaderView.setTabClickListener(this);
        mRoles.setAdapter(roleAdapter);

        roleProfileDialog = new RoleProfileDialog(this);
        prdIntroDialog = new PrdIntroDialog(this);
        ruleDialog = new RuleDialog(this);
        directorDialog = new DirectorDialog(this);
    }

    private void initAppBar() {
        // The listener is given this activity and is told about every vertical offset change of
        // the app bar.
        mAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Shows the loading progress, then enqueues the detail request for msgId;
     * MsgDetailRequestCallback receives the result together with this activity.
     */
    final void loadData() {
        showLoadingProgress();
        msgService.getMsgDetail(msgId)
                .enqueue(new MsgDetailRequestCallback(this));
    }

    /**
     * setNewData replaces the whole role list, so a reload on resume never stacks old roles under
     * new ones.
     */
    final void bindData() {
        mHeaderView.setData(msg);
        mLogo.setImageUrl(msg.getPhoto_width_logo());
        roleAdapter.setNewData(msg.roles);
        mTitle.setText(msg.name);
    }

    @OnClick({R.id.backBtnWhite, R.id.backBtn})
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.shareBtn)
    public void onClickShare() {
        // Copies title, content, image and url from msg.shareInfo. The activity is passed as a
        // WeakReference, so the share dialog does not keep it from being garbage-collected.
        ShareModel shareModel = new ShareModel();
        ShareInfoModel shareInfo = msg.shareInfo;
        shareModel.title = shareInfo.title;
        shareModel.description = shareInfo.content;
        shareModel.imageUrl = shareInfo.image;
        shareModel.url = shareInfo.url;
        ShareHelper.showShareDialog(new WeakReference<>(this), shareModel);
    }

    @Override
    public void onClickCasting() {
        // Like the rule and intro tabs, the casting tab feeds the current msg to its dialog before
        // showing it, so the dialog reflects the latest load.
        directorDialog.showDirectorPhoto(msg);
        directorDialog.show();
    }

    @Override
    public void onClickRules() {
        ruleDialog.showRule(msg);
        ruleDialog.show();

    }

    @Override
    public void onClickPrdIntro() {
        prdIntroDialog.bindModel(msg);
        prdIntroDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's item is cast to MsgRoleModel. The view id picks between the description
        // and action buttons; any other id does nothing.
        MsgRoleModel role = (MsgRoleModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.roleDesc:
                roleProfileDialog.bindModel(role);
                roleProfileDialog.show();
                break;
            case R.id.action:
                // Guests are sent to login first, and the break leaves the outer switch, so no
                // other branch runs for this tap.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.intentTo(this);
                    break;
                }

                // A confirmed role always opens its video page, whatever its process step.
                if (role.status_confirm) {
                    LinkExtModel extModel = new LinkExtModel();
                    extModel.role_id = role.id;
                    ViewMsgVideoActivity.intentTo(this, extModel);
                    break;
                }

                // A process step without a case here leaves the tap without effect.
                switch (role.process_step) {
                    case Step_sign:
                        // Agents sign up through SignActivity with the role and msg ids. Other
                        // users are routed by their own progress: uploaded goes to viewing,
                        // authorized goes to uploading, already signed stays put, and anything
                        // else goes to signUp. hasUpload is tested first, so a role with both
                        // hasUpload and hasAuth set opens the video page.
                        if (UserSession.getInstance().getUser().role_type == UserType.Agent) {
                            SignActivity.intentTo(this, role.id, msgId);
                        } else {
                            if (role.hasUpload) {
                                LinkExtModel extModel = new LinkExtModel();
                                extModel.role_id = role.id;
                                ViewMsgVideoActivity.intentTo(this, extModel);
                            } else if (role.hasAuth) {
                                LinkExtModel extModel = new LinkExtModel();
                                extModel.role_id = role.id;
                                UploadMsgVideoActivity.intentTo(this, extModel);
                            } else if (role.hasSign) {
                                // already signed up
                            } else {
                                signUp(role);
                            }
                        }

                        break;
                    case Step_upload:
                        // In the upload step, only hasAuth without hasUpload leads to the upload
                        // screen; the other two cases open the video page.
                        if (role.hasUpload) {
                            LinkExtModel extModel = new LinkExtModel();
                            extModel.role_id = role.id;
                            ViewMsgVideoActivity.intentTo(this, extModel);
                        } else if (role.hasAuth) {
                            LinkExtModel extModel = new LinkExtModel();
                            extModel.role_id = role.id;
                            UploadMsgVideoActivity.intentTo(this, extModel);
                        } else {
                            LinkExtModel extModel = new LinkExtModel();
                            extModel.role_id = role.id;
                            ViewMsgVideoActivity.intentTo(this, extModel);
                        }
                        break;
                    case Step_score:
                    // Scoring and ended roles fall through to the same video page.
                    case Step_end:
                        LinkExtModel extModel = new LinkExtModel();
                        extModel.role_id = role.id;
                        ViewMsgVideoActivity.intentTo(this, extModel);
                        break;
                }

                break;

        }


    }

    //角色报名
    private void signUp(MsgRoleModel model) {
        // Three gates run in order, and each shows its own dialog and returns: star auth, matching
        // sex, then a complete profile. A non-star whose sex differs from the role's therefore
        // sees only the auth prompt.
        if (!UserSession.getInstance().isStar()) {
            CustomDialog.Builder b = new CustomDialog.Builder(this);
            b.setConfirmText("去认证");
            b.setMessage("艺人认证后享受快速报名，导演直推，精美个人主页等超多特权");
            b.setTitle(getString(R.string.title_dialog_auth));
            b.setListener(new StarAuthDialogListener(this));
            b.build().show();
            return;
        }

        // A user whose sex differs from the role's gets an informing popup and no sign-up.
        if (UserSession.getInstance().getUser().info.sex != model.sex) {
            new XPopup.Builder(this)
                    .asConfirm(null, "您的性别与报名的角色性别不一致，无法报名。", null, null, null, null, true).show();
            return;
        }

        if (!UserSession.getInstance().isProfileComplete()) {
            //资料完成度
            CustomDialog.Builder b = new CustomDialog.Builder(this);
            b.setConfirmText("去补充");
            b.setMessage("资料完成度越高，导演越了解你哦，试镜机会大大增加！");
            b.setTitle(getString(R.string.title_dialog_complete_info));
            b.setListener(new EditStarInfoDialogListener(this));
            b.build().show();
            return;
        }

        // Reached only after all three gates pass. The prompt names both msg.name and the role's
        // name, and MsgRoleSignListener receives this activity and the role to act on the
        // confirmation.
        new XPopup.Builder(this)
                .asConfirm(null, "确认报名参加《" + msg.name + "》中“" + model.name + "”角色的竞演吗？", new MsgRoleSignListener(this, model)).show();

    }


}
