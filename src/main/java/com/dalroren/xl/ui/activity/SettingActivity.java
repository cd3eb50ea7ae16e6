/*
 * Settings screen: shows the app version and offers feedback, a version check and three web pages,
 * plus logout and account removal for logged-in users. Every tap arrives at onClick through
 * listener classes set by the view binding. Network actions share one pattern: show loading, then
 * enqueue a call whose callback receives this activity. Logout and account removal first open a
 * confirmation sheet.
 */
package com.dalroren.xl.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

public class SettingActivity extends BaseActivity  {

    @BindView(R.id.currentVersion)
    TextView mCurrentVersion;

    @BindView(R.id.logOut)
    TextView mLogOut;
    @BindView(R.id.logOff)
    RelativeLayout mLogOff;

    /**
     * Created once in onCreate and shared by the logout and account-removal requests.
     */
    private MiniApi accountApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        accountApi = ServiceFactory.getInstance().create(MiniApi.class);
        // Both rows take the login state found at creation and are not updated later on this
        // screen.
        mLogOut.setVisibility(UserSession.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        mLogOff.setVisibility(UserSession.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        mCurrentVersion.setText("V " + AppConfig.appVersion);
    }

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Shows loading before the request, unlike the check in HomeActivity; CheckVersionCallback
     * receives this activity.
     */
    private void checkVersion() {
        showLoadingProgress();
        ServiceFactory.getInstance().create(MainApi.class)
                .checkVersion("android", AppConfig.appVersion)
                .enqueue(new CheckVersionCallback(this));
    }

    /**
     * The positive button goes to ForceUpdateExitListener, which exits the process on a mandatory
     * update, and the negative to UpdateClickListener. A mandatory update also stops back or
     * outside taps from closing the dialog.
     */
    public void showUpdateDialog(VersionModel model) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(model.title)
                .setMessage(model.msg)
                .setPositiveButton("取消", new ForceUpdateExitListener(this, model))
                .setNegativeButton("去更新", new UpdateClickListener(this, model))
                .show();
        if (model.status == UpdateType.UPDATE_MUST)
            dialog.setCancelable(false);
    }

    @OnClick({R.id.back, R.id.feedback, R.id.checkVersion, R.id.about,
            R.id.servicePrivate, R.id.userPrivate,R.id.logOut,R.id.logOff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.feedback:
                FeedBackActivity.intentTo(this);
                break;
            case R.id.checkVersion:
                checkVersion();
                break;
            case R.id.logOut:
                showLogOutDialog(this);
                break;
            case R.id.logOff:
                showLogOffDialog(this);
                break;
            case R.id.about:
                // The page URL is the base URL plus a relative path, so the base must end in '/'
                // for the path to join as its own segment.
                WebViewActivity.open(this, ServiceFactory.getBaseUrl() + "appapi/h5/about", getString(R.string.about));
                break;
            case R.id.servicePrivate:
                WebViewActivity.open(this, ServiceFactory.getBaseUrl() + "appapi/h5/privacy", getString(R.string.service_private));
                break;
            case R.id.userPrivate:
                WebViewActivity.open(this, ServiceFactory.getBaseUrl() + "appapi/h5/userService", getString(R.string.user_private));
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so classes in this package can start them; each shows loading before
     * enqueueing its accountApi call.
     */
    final void requestLogOut() {
        showLoadingProgress();
        accountApi.signOut().enqueue(new LogoutAckCallback(this));
    }
    final void requestLogOff(){
        showLoadingProgress();
        accountApi.logoutUser().enqueue(new LogoutCallback(this));
    }

    private void showLogOutDialog(Context context){
        String logoutTitle=context.getString(R.string.logout);
        ActionSheetDialog.show(context, logoutTitle,
                getString(R.string.logout_hint),
                context.getString(R.string.cancel), new DismissDialogListener(this),
                logoutTitle, new LogoutClickListener(this));
    }
    /**
     * The fixed title also serves as the confirm button label, as the logout string does in
     * showLogOutDialog.
     */
    private void showLogOffDialog(Context context){
        String logoutTitle="账户注销";
        String desc="是否确认注销账户，账户注销后所有用户信息将全部删除";
        ActionSheetDialog.show(context, logoutTitle,
                desc,
                context.getString(R.string.cancel), new SettingActivityDismissListener(this),
                logoutTitle, new SettingActivityConfirmListener(this));
    }
}
