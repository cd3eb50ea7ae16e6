/*
 * Main screen, which hosts five fragment tabs behind a bottom RadioGroup. onCreate binds views,
 * registers for EventBus events and asks the server for a newer version. For a logged-in user it
 * also refreshes the user, sets a QiniuUploader as upload engine and registers push. It then
 * selects the home tab and handles any push payload in the launch intent, while later pushes come
 * through onNewIntent. Login, logout and need-login events are handled on the main thread until
 * onDestroy unregisters.
 */
package com.dalroren.xl.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dalroren.xl.R;
import com.dalroren.xl.api.ApiClient;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.event.NeedLoginEvent;
import com.dalroren.xl.event.LogoutEvent;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;
import com.dalroren.xl.push.PushDataModel;
import com.dalroren.xl.push.PushHandler;
import com.dalroren.xl.upload.UploadManager;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.fragment.DirectorFragment;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;
import com.dalroren.xl.ui.fragment.MyFragment;
import com.dalroren.xl.ui.fragment.RecommondFragment;
import com.dalroren.xl.ui.fragment.StarFragment;
import com.dalroren.xl.upload.qiniu.QiniuUploader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.bottomBarGroup)
    RadioGroup bottomBarGroup;


    public static int getContentViewID() {
        return R.id.main_contentview;
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Id of the tab last handled by onCheckedChanged; -1 before the first selection, so the first
     * check always loads a fragment.
     */
    private int checkedTabId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarUtils.setTranslucent(this);
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this);
        checkVersion();
        // A user who logs in later gets similar setup through loginSuccess.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().refreshUser((ApiCallback) null);
            UploadManager.getInstance().setEngine(new QiniuUploader());
            UserSession.getInstance().registerPush(this);
        }
        // The listener is attached before check, so selecting the home tab fires onCheckedChanged
        // and loads its fragment.
        bottomBarGroup.setOnCheckedChangeListener(this);
        bottomBarGroup.check(R.id.bottom_tab_home_id);

        //提示用户开启通知权限
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            ActionSheetDialog.show(this, "提示", "未开启通知权限，点击去开启", "确定",
                    new HomeActivityNotificationSettingsListener(this));
        }

        //处理push点击事件
        handlePushIntent(getIntent());
    }

    /**
     * Reads the "pushData" extra and ignores a missing payload or a null type. onCreate calls it
     * after the home tab is selected, so a message-tab push replaces that default; other types go
     * to PushHandler.
     */
    private void handlePushIntent(Intent intent) {
        PushDataModel pushData = intent.getParcelableExtra("pushData");
        if (pushData != null) {
            if (pushData.type == null) return;
            switch (pushData.type) {
                // type "5" switches to the message tab
                case "5":
                    bottomBarGroup.check(R.id.bottom_tab_msg_id);
                    break;
                default:
                    PushHandler.handle(this, pushData);
            }
        }
    }

    /**
     * Sends the platform name and AppConfig.appVersion; HomeActivityVersionCallback gets the
     * result. No loading indicator is shown for this check.
     */
    private void checkVersion() {
        ServiceFactory.getInstance().create(MainApi.class)
                .checkVersion("android", AppConfig.appVersion)
                .enqueue(new HomeActivityVersionCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Re-selecting the current tab does nothing: with checkedTabId 7 and checkedId 7 it
        // returns before any fragment change. Unknown ids change no fragment but are still
        // recorded.
        if (checkedTabId != -1 && checkedTabId == checkedId) return;
        switch (checkedId) {
            case R.id.bottom_tab_home_id:
                changeFragment(getContentViewID(), RecommondFragment.getInstance());
                break;
            case R.id.bottom_tab_director_id:
                changeFragment(getContentViewID(), DirectorFragment.getInstance());
                break;
            case R.id.bottom_tab_msg_id:
                changeFragment(getContentViewID(), MsgHomeFragment.getInstance());
                break;
            case R.id.bottom_tab_star_id:
                changeFragment(getContentViewID(), StarFragment.getInstance());
                break;
            case R.id.bottom_tab_my_id:
                changeFragment(getContentViewID(), MyFragment.getInstance());
                break;
            default:
                break;
        }
        checkedTabId = checkedId;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //回退的时候需要监听全屏的多媒体播放页
                if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
                    return true;
                }
                // A back press more than 2000 ms after the last hint shows the hint again: presses
                // at 3000 and 5000 (gap 2000) finish, a gap of 2500 restarts the window.
                long current = System.currentTimeMillis();
                if (current - lastBackPressTime > 2000) {
                    Toast.makeText(this, "再点一次返回桌面", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = current;
                } else {
                    finish();
                }
                // Back is consumed in every branch, so the default back handling never runs.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing HomeActivity in the
     * task.
     */
    public static void intentTo(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LogoutEvent event) {
        LoginActivity.intentTo(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Repeats the logged-in setup from onCreate for a user who logs in after launch, and
        // re-initialises ApiClient first.
        ApiClient.init(AppHolder.getApp());
        UploadManager.getInstance().setEngine(new QiniuUploader());
        UserSession.getInstance().registerPush(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needLogin(NeedLoginEvent event) {
        LoginActivity.intentTo(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    /**
     * The positive button goes to HomeActivityMustUpdateExitListener and the negative to
     * HomeActivityUpdateConfirmListener. A mandatory update makes the dialog non-cancelable, so
     * back or outside taps cannot close it.
     */
    public void showUpdateDialog(VersionModel model) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(model.title)
                .setMessage(model.msg)
                .setPositiveButton("取消", new HomeActivityMustUpdateExitListener(this, model))
                .setNegativeButton("去更新", new HomeActivityUpdateConfirmListener(this, model))
                .show();
        if (model.status == UpdateType.UPDATE_MUST) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Puts a non-null payload under the "pushData" key that handlePushIntent reads.
     */
    public static void intentTo(Activity activity, PushDataModel pushData) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pushData != null)
            intent.putExtra("pushData", (Parcelable) pushData);
        activity.startActivity(intent);
    }
}
