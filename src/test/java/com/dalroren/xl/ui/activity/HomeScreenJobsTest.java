package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LogoutEvent;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.fragment.ActionFragment;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;
import com.dalroren.xl.ui.fragment.MyFragment;
import com.dalroren.xl.upload.UploadManager;
import com.dalroren.xl.upload.qiniu.QiniuUploader;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import cn.jpush.android.api.JPushInterface;

/** HomeActivity (jobs L4-L7, home's five tabs, T1, its login events), reached from the app's start. */
public class HomeScreenJobsTest extends AppStartBase {

    private final Context context = ApplicationProvider.getApplicationContext();

    private AlertDialog updateDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static boolean shows(View screen, String text) {
        return texts(screen).contains(text);
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // L4: the server offers a newer version: the update dialog, whose "去更新" opens its address
    @Test
    public void newerVersionShowsUpdateDialogWhichOpensItsUrl() {
        launchHome();
        AlertDialog dialog = updateDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ServiceFactory.getBaseUrl() + "app/xl-2.0.0.apk", open.getDataString());
    }

    // L4: an install below the server's min_version must update: the dialog can't be dismissed, "取消" exits
    @Test
    public void mustUpdateCannotBeDismissedAndExits() {
        AppConfig.appVersion = "0.9.0";
        launchHome();
        AlertDialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() { // catches System.exit (JDK 17)
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            fail("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    // L4: an up-to-date install gets no dialog
    @Test
    public void upToDateInstallGetsNoDialog() {
        AppConfig.appVersion = "2.0.0";
        HomeActivity home = launchHome();
        waitFor(() -> shows(home.getWindow().getDecorView(), "《长安少年》全国招募"));
        idle(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // L5: notifications turned off: a prompt whose button opens the app's notification settings
    @Test
    public void notificationsOffPromptsToOpenTheSettings() {
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launchHome();
        View content = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ActionSheetDialog)
                .findFirst().get().getWindow().getDecorView();
        assertTrue(shows(content, "未开启通知权限，点击去开启"));
        tap(withText(content, "确定"));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(context.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    // L6: signed in: the session is refreshed from the server, the Qiniu engine set, the push id sent
    @Test
    public void signedInStartRefreshesSessionSetsUploaderAndSendsPushId() throws Exception {
        login("13800000002", "star123");
        UserSession.getInstance().getUser().info.star_name = "旧名字";
        launchHome();
        waitFor(() -> "林一".equals(UserSession.getInstance().getUser().info.star_name));
        String pushId = JPushInterface.getRegistrationID(context);
        assertFalse(pushId.isEmpty());
        waitFor(() -> pushId.equals(server.userField("13800000002", "jpush_id")));
        Field engine = UploadManager.class.getDeclaredField("engine");
        engine.setAccessible(true);
        assertTrue(engine.get(UploadManager.getInstance()) instanceof QiniuUploader);
    }

    // L7: back once shows the hint, twice within 2 s leaves; a second press after 2 s only hints again
    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        // a finger on the screen: touch mode (else the tab row holds the focus and takes the key)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        HomeActivity home = launchHome();
        View window = home.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点一次返回桌面", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // HomeActivity reads the wall clock
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    // Tabs: home (feed, then its "动态" page), director, msg (notices, then crews) and star show the server's lists
    @Test
    public void tabsShowTheServerLists() {
        HomeActivity home = launchHome();
        View screen = home.getWindow().getDecorView();
        waitFor(() -> shows(screen, "《长安少年》全国招募"));
        tap(withText(screen, "动态"));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(() -> shows(ActionFragment.getInstance().getView(), "《长安少年》开始招募演员啦"));
        tap(home.findViewById(R.id.bottom_tab_director_id));
        waitFor(() -> shows(screen, "李安然"));
        tap(home.findViewById(R.id.bottom_tab_msg_id));
        waitFor(() -> shows(MsgHomeFragment.getInstance().getView(), "《都市之光》"));
        tap(withText(MsgHomeFragment.getInstance().getView(), "群组"));
        waitFor(() -> shows(screen, "《星辰大海》剧组"));
        tap(home.findViewById(R.id.bottom_tab_star_id));
        waitFor(() -> shows(screen, "本周热门艺人") && shows(screen, "苏小雨"));
    }

    // T1: the my tab binds the signed-in user: an agent's name, company and the agent's entries
    @Test
    public void myTabShowsTheAgentAndTheAgentsEntries() {
        login("13800000004", "agent123");
        HomeActivity home = launchHome();
        tap(home.findViewById(R.id.bottom_tab_my_id));
        View my = MyFragment.getInstance().getView();
        waitFor(() -> shows(my, "赵经纪") && shows(my, "星光经纪"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.managerStar).getVisibility());
        for (int gone : new int[]{R.id.loginHint, R.id.editInfo, R.id.myHome, R.id.myGroup}) {
            assertEquals(View.GONE, my.findViewById(gone).getVisibility());
        }
        assertNull(nextStarted());
    }

    // T1 + events: signed out, the my tab opens login; its LoginSuccessEvent, an expired session's
    // NeedLoginEvent and a LogoutEvent are handled by home
    @Test
    public void homeHandlesLoginNeedLoginAndLogoutEvents() {
        HomeActivity home = launchHome();
        tap(home.findViewById(R.id.bottom_tab_my_id));
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, toLogin).get();
        tap(login.findViewById(R.id.loginTypeLay));
        ((EditText) login.findViewById(R.id.loginAccountEdit)).setText("13800000007");
        ((EditText) login.findViewById(R.id.loginPwdEdit)).setText("user123");
        tap(login.findViewById(R.id.submit));
        waitFor(() -> JPushInterface.getRegistrationID(context).equals(server.userField("13800000007", "jpush_id")));
        server.expireSessions();
        tap(home.findViewById(R.id.bottom_tab_home_id));
        tap(home.findViewById(R.id.bottom_tab_my_id));
        waitFor(() -> !UserSession.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBusHelper.getInstance().post(new LogoutEvent());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
