/*
 * Drives the settings, feedback, add-Wx, password and profile screens through Robolectric and
 * checks both what the screens show and what the `server` object from AccountScreensBase has
 * recorded. Most tests first sign in through `login`. They then reach a screen in one of two ways:
 * by following the intent that a real tap started, or directly through `openByIntent`. From there
 * they tap views, answer dialogs and list sheets, and wait for toasts or for the activity to
 * finish. The sheet helpers read ShadowDialog's latest dialog, so each one only sees the sheet
 * opened by the tap just before it.
 */
package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

public class SettingJobsTest extends AccountScreensBase {

    /**
     * Starts the activity straight from an intent built with no extras, skipping the taps that
     * would reach it in the app.
     */
    private <T extends android.app.Activity> T openByIntent(Class<T> type) {
        return open(new Intent(ApplicationProvider.getApplicationContext(), type), type);
    }

    private View sheet() {
        // Root view of the most recently shown dialog; if the preceding tap opened no dialog, this
        // silently returns whatever dialog came before it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Picks a row of the list sheet showing now. */
    private void pickRow(int position) {
        // Only the first ListView found in the sheet is used, so a sheet holding several lists
        // always gets its first one clicked.
        ListView list = findList(sheet());
        // The row view comes from the adapter rather than from the list's laid-out children, so
        // the click works even before layout; the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Depth-first search in child order that returns the first ListView met, or null when the tree
     * holds none; a list nested inside another list is never reached.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                ListView l = findList(((ViewGroup) v).getChildAt(k));
                if (l != null) return l;
            }
        }
        return null;
    }

    // T2
    @Test
    public void settingsChecksVersionAndOpensPages() throws Exception {
        login("13800000007", "user123");
        HomeActivity home = home();
        // Home checks the version on start too: its dialog comes first
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Kept so the wait below can tell the settings check's dialog apart from the one Home
        // already showed; a plain non-null check would pass at once.
        AlertDialog homeDialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(home, R.id.bottom_tab_my_id);
        tap(home, R.id.setting);
        SettingActivity setting = open(started(SettingActivity.class), SettingActivity.class);
        // Signed in, the sign-out entry is visible; the signed-out test below expects it gone.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.logOut).getVisibility());
        tap(setting, R.id.checkVersion);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != homeDialog);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        // Here the negative button, not the positive one, is expected to start the download
        // intent.
        tap(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(ServiceFactory.getBaseUrl() + "app/xl-2.0.0.apk", download.getDataString());
        // Making the server's latest version equal the app's own version turns the second check
        // into the "already latest" toast.
        server.setLatestVersion(AppConfig.appVersion);
        tap(setting, R.id.checkVersion);
        waitForToast("您已是最新版本");
        // The two arrays pair by index (about with "about", servicePrivate with "privacy",
        // userPrivate with "userService"), so they must keep the same length and order.
        int[] pages = {R.id.about, R.id.servicePrivate, R.id.userPrivate};
        String[] paths = {"about", "privacy", "userService"};
        for (int k = 0; k < pages.length; k++) {
            tap(setting, pages[k]);
            Intent web = started(WebViewActivity.class);
            assertEquals(ServiceFactory.getBaseUrl() + "appapi/h5/" + paths[k], web.getStringExtra("url"));
            // The page title passed along is the tapped row's own label.
            assertEquals(((TextView) setting.findViewById(pages[k])).getText().toString(), web.getStringExtra("title"));
        }
    }

    // A7
    @Test
    public void signOutAfterConfirming() {
        login("13800000007", "user123");
        SettingActivity setting = openByIntent(SettingActivity.class);
        tap(setting, R.id.logOut);
        // Cancelling the sheet must leave the session signed in; only the second, confirmed
        // attempt signs out.
        tapText(sheet(), setting.getString(R.string.cancel));
        assertTrue(UserSession.getInstance().isLoggedIn());
        tap(setting, R.id.logOut);
        tapText(sheet(), setting.getString(R.string.logout));
        waitFor(setting::isFinishing);
        assertFalse(UserSession.getInstance().isLoggedIn());
        // Besides the local session, the server must hold no session left for this account.
        assertEquals(0, server.sessionCount("13800000007"));
    }

    // A8
    @Test
    public void deleteAccount() {
        login("13800000007", "user123");
        SettingActivity setting = openByIntent(SettingActivity.class);
        tap(setting, R.id.logOff);
        tapText(sheet(), "账户注销");
        waitFor(setting::isFinishing);
        assertFalse(UserSession.getInstance().isLoggedIn());
        // After deletion the server no longer has an id for the account.
        assertNull(server.userField("13800000007", "id"));
    }

    // T2: signed out, Settings offers neither sign out nor deletion
    @Test
    public void signedOutSettingsHideAccountEntries() {
        // No login here, so the screen opens without a signed-in user.
        SettingActivity setting = openByIntent(SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.logOut).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.logOff).getVisibility());
    }

    // T3
    @Test
    public void feedbackIsStored() {
        SettingActivity setting = openByIntent(SettingActivity.class);
        tap(setting, R.id.feedback);
        FeedBackActivity feedback = open(started(FeedBackActivity.class), FeedBackActivity.class);
        // Whitespace-only text is refused with the same hint as empty input, and nothing is
        // expected to reach the server.
        type(feedback, R.id.msgEdit, "   ");
        tap(feedback, R.id.submit);
        assertEquals(feedback.getString(R.string.hint_input_feedback), toast());
        type(feedback, R.id.msgEdit, "希望增加夜间模式");
        tap(feedback, R.id.submit);
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.hint_feedback_success), toast());
        assertTrue(server.feedbackTexts().contains("希望增加夜间模式"));
    }

    // T4
    @Test
    public void addWxSavesPageAndOpensWeChat() throws Exception {
        HomeActivity home = home();
        tap(home, R.id.bottom_tab_my_id);
        // Signed out, the my tab is expected to start LoginActivity, and that start is checked
        // before the qa tap.
        started(LoginActivity.class);
        tap(home, R.id.qa);
        AddWxActivity addWx = open(started(AddWxActivity.class), AddWxActivity.class);
        tap(addWx, R.id.saveAndOpen);
        assertEquals("请先安装微信客户端", toast());
        ShadowContentResolver resolver = shadowOf(addWx.getContentResolver());
        // This check comes after the missing-app toast, so the picture must already be saved into
        // MediaStore's external images even though the app could not be opened.
        assertTrue(resolver.getInsertStatements().stream().anyMatch(s -> s.getUri().toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
        // Once the app is installed, the same button is expected to start it by its package name.
        installWeChat();
        tap(addWx, R.id.saveAndOpen);
        Intent weChat = nextStarted();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }

    // A10
    @Test
    public void updatePasswordWithTheOldOne() {
        login("13800000007", "user123");
        UpdatePwdActivity update = openByIntent(UpdatePwdActivity.class);
        // With every field empty, the old-password prompt is the first complaint.
        tap(update, R.id.submit);
        assertEquals(update.getString(R.string.input_old_pwd), toast());
        type(update, R.id.oldEdit, "wrong1");
        type(update, R.id.newEdit, "better1");
        type(update, R.id.againEdit, "better1");
        tap(update, R.id.submit);
        // The new and repeated passwords stay typed, so only the old one is retyped before the
        // next submit.
        waitForToast("原密码错误");
        type(update, R.id.oldEdit, "user123");
        tap(update, R.id.submit);
        waitForToast(update.getString(R.string.hint_update_success));
        assertEquals("better1", server.userField("13800000007", "pwd"));
    }

    // A11
    @Test
    public void baseInfoSavesProfile() {
        login("13800000007", "user123");
        BaseInfoActivity info = openByIntent(BaseInfoActivity.class);
        type(info, R.id.nameEdit, "小张");
        tap(info, R.id.sexEdit);
        // Row 1 of the sex sheet is what makes the field read "女" after saving.
        pickRow(1);
        tap(info, R.id.incomeEdit);
        // Rows are zero-based: row 2 of the income sheet is expected to be stored as
        // income_level_3.
        pickRow(2);
        tap(info, R.id.selectCity);
        // The city sheet is confirmed with its default choice, and the test then reads whichever
        // city the field shows.
        tapText(sheet(), "确定");
        // Read before saving so the server value can be compared with it; an empty text would mean
        // the picker set nothing.
        String city = ((TextView) info.findViewById(R.id.cityEdit)).getText().toString();
        assertFalse(city.isEmpty());
        type(info, R.id.industryEdit, "影视");
        type(info, R.id.wechatEdit, "wx_zhang");
        type(info, R.id.qqEdit, "10001");
        tap(info, R.id.save);
        waitForToast(info.getString(R.string.hint_save_success));
        assertEquals("女", ((TextView) info.findViewById(R.id.sexEdit)).getText().toString());
        assertEquals("小张", server.userField("13800000007", "username"));
        assertEquals(info.getString(R.string.income_level_3), server.userField("13800000007", "profile.income"));
        assertEquals(city, server.userField("13800000007", "profile.city"));
        assertEquals("影视", server.userField("13800000007", "profile.industry"));
        assertEquals("wx_zhang", server.userField("13800000007", "profile.wx_code"));
        assertEquals("10001", server.userField("13800000007", "profile.qq"));
    }
}
