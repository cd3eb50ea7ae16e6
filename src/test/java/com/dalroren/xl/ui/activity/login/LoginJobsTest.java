/*
 * Exercises LoginActivity's password, SMS and WeChat logins together with SetPwdActivity,
 * BindPhoneActivity, FindPwdActivity and session expiry, all against the test server held by the
 * base class. Each screen is opened from the Intent the screen before it started, filled with
 * type(), driven with tap(), and results from the network are awaited with waitFor or waitForToast
 * instead of fixed delays. The tests read the verification codes and user fields back from the
 * server, so they check what the server stored as well as what the screen shows. weChatAnswers
 * stands in for the WeChat SDK's callback. The push checks compare JPush's registration id with
 * the jpush_id the server holds for the account.
 */
package com.dalroren.xl.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.BaseInfoModel;
import com.dalroren.xl.ui.activity.AccountScreensBase;
import com.dalroren.xl.ui.activity.AddWxActivity;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.widget.VerifyButton;
import com.dalroren.xl.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

public class LoginJobsTest extends AccountScreensBase {

    private Intent loginIntent() {
        return new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class);
    }

    /** WeChat answers the authorization: it hands WXEntryActivity a SendAuth.Resp. */
    private void weChatAnswers(String code, int errCode) {
        // A new WXEntryActivity is opened for every answer, the way the SDK delivers each response
        // through a new launch.
        WXEntryActivity entry = open(new Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity.class), WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        entry.onResp(resp);
        // The entry activity finishes after both a cancel and a success, since the tests below
        // call this helper with each.
        assertTrue(entry.isFinishing());
    }

    // A1
    @Test
    public void passwordLoginFromMyTab() throws Exception {
        // JPush is initialised so getRegistrationID has a value that can be compared with the one
        // the server stores.
        JPushInterface.init(ApplicationProvider.getApplicationContext());
        HomeActivity home = home();
        tap(home, R.id.bottom_tab_my_id);
        LoginActivity login = open(started(LoginActivity.class), LoginActivity.class);
        // loginTypeLay switches the screen to its password form; the account and password fields
        // are filled only after this tap.
        tap(login, R.id.loginTypeLay);
        type(login, R.id.loginAccountEdit, "13800000007");
        tap(login, R.id.submit);
        // An empty password is refused on the device with a hint toast, before any request is
        // made.
        assertEquals(login.getString(R.string.hint_input_pwd), toast());
        type(login, R.id.loginPwdEdit, "wrong");
        tap(login, R.id.submit);
        waitForToast("账号或密码错误");
        type(login, R.id.loginPwdEdit, "user123");
        tap(login, R.id.submit);
        waitFor(login::isFinishing);
        // LoginSuccessEvent reached Home: it registered this device's push id with the server
        waitFor(() -> JPushInterface.getRegistrationID(home).equals(server.userField("13800000007", "jpush_id")));
        // Pausing and resuming Home makes it refresh, so the logged-in nickname appears in its
        // view tree.
        homeController.pause().resume();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("影迷小张"));
        // a restart reads the stored session
        Field instance = UserSession.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("7", UserSession.getInstance().getUserId());
    }

    // A2, A6
    @Test
    public void smsLoginOfNewPhoneThenSetPassword() {
        LoginActivity login = open(loginIntent(), LoginActivity.class);
        tap(login, R.id.loginCode);
        tap(login, R.id.get_code);
        // Asking for a code with no phone typed gives the phone hint toast and sends nothing.
        assertEquals(login.getString(R.string.hint_input_phone), toast());
        type(login, R.id.regAccountEdit, "13900000011");
        tap(login, R.id.get_code);
        VerifyButton getCode = login.findViewById(R.id.get_code);
        // The button turns disabled once the code request is accepted, so this waits until the
        // server has issued a code.
        waitFor(() -> !getCode.isEnabled());
        // The second argument to lastCode is the code's purpose: these SMS logins use "1", finding
        // a password uses "2" and binding a phone uses "3".
        type(login, R.id.codeEdit, server.lastCode("13900000011", "1"));
        tap(login, R.id.submit);
        SetPwdActivity setPwd = open(waitForStart(SetPwdActivity.class), SetPwdActivity.class);
        assertTrue(UserSession.getInstance().isLoggedIn());
        type(setPwd, R.id.pwdEdit, "secret1");
        type(setPwd, R.id.newEdit, "secret2");
        tap(setPwd, R.id.submit);
        // Two different passwords are refused on the device before the submit reaches the server.
        assertEquals(setPwd.getString(R.string.hint_pwd_error), toast());
        type(setPwd, R.id.newEdit, "secret1");
        tap(setPwd, R.id.submit);
        waitFor(setPwd::isFinishing);
        assertEquals("secret1", server.userField("13900000011", "pwd"));
    }

    // A2 branches: a wrong code shows the server's message; an account with a password skips SetPwd; skipping keeps the
    // session and completes the login (Home registers push)
    @Test
    public void smsLoginBranches() throws Exception {
        LoginActivity login = open(loginIntent(), LoginActivity.class);
        tap(login, R.id.loginCode);
        type(login, R.id.regAccountEdit, "13800000007");
        tap(login, R.id.get_code);
        // The code must exist on the server before a wrong one is sent, or the error would come
        // from a missing code instead.
        waitFor(() -> server.lastCode("13800000007", "1") != null);
        type(login, R.id.codeEdit, "wrong");
        tap(login, R.id.submit);
        waitForToast("验证码错误或已过期");
        type(login, R.id.codeEdit, server.lastCode("13800000007", "1"));
        tap(login, R.id.submit);
        waitFor(login::isFinishing);
        // This account already has a password, so no SetPwdActivity is started and the login
        // finishes directly.
        assertNull(nextStarted());
        assertEquals("7", UserSession.getInstance().getUserId());

        JPushInterface.init(ApplicationProvider.getApplicationContext());
        HomeActivity home = home();
        LoginActivity again = open(loginIntent(), LoginActivity.class);
        tap(again, R.id.loginCode);
        type(again, R.id.regAccountEdit, "13800000009");
        tap(again, R.id.get_code);
        waitFor(() -> server.lastCode("13800000009", "1") != null);
        type(again, R.id.codeEdit, server.lastCode("13800000009", "1"));
        tap(again, R.id.submit);
        SetPwdActivity setPwd = open(waitForStart(SetPwdActivity.class), SetPwdActivity.class);
        // The ignore button leaves the password unset but keeps the session, and Home then
        // registers push for account 9.
        tap(setPwd, R.id.ignore);
        assertTrue(setPwd.isFinishing());
        assertEquals("9", UserSession.getInstance().getUserId());
        waitFor(() -> JPushInterface.getRegistrationID(home).equals(server.userField("13800000009", "jpush_id")));
    }

    // A3
    @Test
    public void weChatLogin() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The manifest entry must be exported and singleTask so the WeChat app can start it and
        // reuse one instance.
        ActivityInfo entry = app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0);
        assertTrue(entry.exported);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, entry.launchMode);
        LoginActivity login = open(loginIntent(), LoginActivity.class);
        tap(login, R.id.loginWechat);
        // Until installWeChat() runs, the tap stops at the install tip toast.
        assertTrue(ShadowToast.showedToast(login.getString(R.string.install_wechat_tip)));
        installWeChat();
        tap(login, R.id.loginWechat);
        Intent toWeChat = nextStarted();
        // The auth request is sent to the WeChat package with the snsapi_userinfo scope.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // The toasts are reset so toast() reads only the failure shown for the cancelled answer.
        ShadowToast.reset();
        weChatAnswers("", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(login.getString(R.string.login_failure), toast());
        assertFalse(login.isFinishing());
        // This code maps to the account with id 9 on the server, whose openid is checked at the
        // end of the next test.
        weChatAnswers("wx-demo-code", BaseResp.ErrCode.ERR_OK);
        waitFor(login::isFinishing);
        assertEquals("9", UserSession.getInstance().getUserId());
    }

    // A4
    @Test
    public void weChatWithoutPhoneBindsOne() {
        LoginActivity login = open(loginIntent(), LoginActivity.class);
        weChatAnswers("wx-new-openid", BaseResp.ErrCode.ERR_OK);
        Intent bindIntent = waitForStart(BindPhoneActivity.class);
        assertEquals("wx-new-openid", ((BaseInfoModel) bindIntent.getParcelableExtra("wx_info")).openid);
        // An openid without a bound phone opens BindPhoneActivity and creates no session yet.
        assertFalse(UserSession.getInstance().isLoggedIn());
        BindPhoneActivity bind = open(bindIntent, BindPhoneActivity.class);
        type(bind, R.id.phoneEdit, "13800000009");
        tap(bind, R.id.get_code);
        waitFor(() -> server.lastCode("13800000009", "3") != null);
        type(bind, R.id.codeEdit, server.lastCode("13800000009", "3"));
        tap(bind, R.id.submit);
        // A phone that already has a WeChat account bound brings up an action sheet; its contact
        // entry starts AddWxActivity.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系客服");
        started(AddWxActivity.class);
        type(bind, R.id.phoneEdit, "13900000022");
        // With the code field cleared, submit is refused on the device with the code hint.
        type(bind, R.id.codeEdit, "");
        tap(bind, R.id.submit);
        assertEquals(bind.getString(R.string.hint_input_code), toast());
        tap(bind, R.id.get_code);
        waitFor(() -> server.lastCode("13900000022", "3") != null);
        type(bind, R.id.codeEdit, server.lastCode("13900000022", "3"));
        tap(bind, R.id.submit);
        waitFor(bind::isFinishing);
        assertEquals("wx-new-openid", server.userField("13900000022", "openid"));
        assertEquals(server.userField("13900000022", "id"), UserSession.getInstance().getUserId());
        // The earlier binding of the phone to the other openid is left unchanged by the refused
        // attempt.
        assertEquals("wx-demo-code", server.userField("13800000009", "openid"));
    }

    // A5
    @Test
    public void findPasswordThenLoginWithIt() {
        LoginActivity login = open(loginIntent(), LoginActivity.class);
        tap(login, R.id.loginTypeLay);
        // The forgot-password link is used only after the screen is switched to its password form.
        tap(login, R.id.forgetPwd);
        FindPwdActivity find = open(started(FindPwdActivity.class), FindPwdActivity.class);
        type(find, R.id.phoneEdit, "13800000007");
        tap(find, R.id.get_code);
        waitFor(() -> server.lastCode("13800000007", "2") != null);
        type(find, R.id.codeEdit, server.lastCode("13800000007", "2"));
        tap(find, R.id.submit);
        // A valid code with no new password is refused with the new-password hint.
        assertEquals(find.getString(R.string.hint_input_new_pwd), toast());
        type(find, R.id.newEdit, "fresh123");
        tap(find, R.id.submit);
        waitFor(find::isFinishing);
        assertEquals(find.getString(R.string.hint_findpwd_success), toast());
        // Resetting the password does not log in; the new password is then used on the login
        // screen that stayed open underneath.
        assertFalse(UserSession.getInstance().isLoggedIn());
        type(login, R.id.loginAccountEdit, "13800000007");
        type(login, R.id.loginPwdEdit, "fresh123");
        tap(login, R.id.submit);
        waitFor(login::isFinishing);
        assertEquals("7", UserSession.getInstance().getUserId());
    }

    // A5 error path: an unregistered phone gets no code, the server's message is shown
    @Test
    public void findPasswordOfUnknownPhone() {
        FindPwdActivity find = open(new Intent(ApplicationProvider.getApplicationContext(), FindPwdActivity.class), FindPwdActivity.class);
        type(find, R.id.phoneEdit, "13900000099");
        tap(find, R.id.get_code);
        waitForToast("该手机号未注册");
        // After the server refuses to send a code the button stays enabled, so the user can try
        // again.
        assertTrue(((VerifyButton) find.findViewById(R.id.get_code)).isEnabled());
    }

    // A9
    @Test
    public void expiredTokenSendsToLogin() throws Exception {
        login("13800000007", "user123");
        // Every stored token becomes invalid on the server, so Home's first request is answered as
        // expired.
        server.expireSessions();
        home();
        waitFor(() -> !UserSession.getInstance().isLoggedIn());
        waitForToast("登录已过期，请重新登录");
        started(LoginActivity.class);
        // Only the one LoginActivity is started; a second start here would mean the expiry was
        // handled twice.
        assertNull(nextStarted());
    }

    /**
     * Polls nextStarted() until an Intent appears, holding it in a one-element array because the
     * lambda cannot assign a local; any Intent it reads is consumed.
     */
    private Intent waitForStart(Class<?> type) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = nextStarted()) != null);
        assertEquals(type.getName(), got[0].getComponent().getClassName());
        return got[0];
    }
}
