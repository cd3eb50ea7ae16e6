/*
 * Drives LaunchActivity through its privacy dialog, its startup ad and its hand-off of push data,
 * checking each step by the dialogs it shows and the Intents it starts. Tests that call
 * firstStart() then call nextStart(), which runs freshProcess() before opening LaunchActivity
 * again, so the second start sees only what the first one stored. Time is moved forward on the
 * Robolectric main looper with idle and idleFor rather than waited out, so delayed starts fire
 * inside the test. The push tests either open HomeActivity from the Intent that LaunchActivity
 * started or pass that Intent to a running Home through newIntent, then read the next screen it
 * starts.
 */
package com.dalroren.xl.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AdConfigManager;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.prefs.PrefsHelper;
import com.dalroren.xl.push.PushDataModel;
import com.dalroren.xl.ui.activity.AppStartBase;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LaunchJobsTest extends AppStartBase {

    @Test
    public void privacyConsentIsAskedOnceThenHomeOpens() {
        LaunchActivity launch = start(LaunchActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        // The consent flag is read with true as its default, so false here proves the ok click
        // wrote it rather than it being absent.
        assertFalse(PrefsHelper.getBoolean("show_private", true));
        // Advances the main looper three seconds so any start that LaunchActivity posted with a
        // delay has run before nextStarted() is read; without it the Intent would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = nextStarted();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    // L1: the dialog's links open the agreement pages; declining closes the app, which asks again next start
    @Test
    public void privacyLinksOpenTheirPagesAndDecliningCloses() throws Exception {
        LaunchActivity launch = open(LaunchActivity.class, null).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // Each ClickableSpan in the dialog text is clicked, and each click starts one page, so the
        // two nextStarted() calls below read those two starts.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(content);
        }
        // The two URLs are joined into one string so the checks below hold whichever order the
        // spans come in.
        String pages = nextStarted().getStringExtra("url") + " " + nextStarted().getStringExtra("url");
        assertTrue(pages.contains(ServiceFactory.getBaseUrl() + "appapi/h5/userService"));
        assertTrue(pages.contains(ServiceFactory.getBaseUrl() + "appapi/h5/privacy"));
        dialog.findViewById(R.id.cancel_button).performClick();
        assertTrue(launch.isFinishing());
        // Three seconds pass after declining with nothing started, which shows the finishing
        // activity does not go on to Home later.
        idle(3000);
        assertNull(nextStarted());
        // Declining stored no consent, so a new process shows the dialog again.
        nextStart(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A later start of the app (new process): the consent is stored, the ad config kept from the last start. */
    private LaunchActivity nextStart(Intent intent) throws Exception {
        // freshProcess() must come before open() so the new LaunchActivity reads only the stored
        // state.
        freshProcess();
        return open(LaunchActivity.class, intent).get();
    }

    private Intent launchIntent() {
        return new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class);
    }

    // L2: the server's startup ad shows on the next start with its skip countdown; skip goes home
    @Test
    public void startupAdCountsDownAndSkipGoesHome() throws Exception {
        firstStart();
        LaunchActivity launch = nextStart(null);
        // The consent from firstStart() is stored, so this start shows no dialog and goes straight
        // to the ad.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, launch.findViewById(R.id.adLay).getVisibility());
        idle(1000);
        TextView skip = launch.findViewById(R.id.ignoreAd);
        // After one second of countdown the label reads either 1 or 2 before the skip word, so the
        // pattern accepts both.
        assertTrue(skip.getText().toString().matches("[12] 跳过"));
        skip.performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.hasExtra("pushData"));
        // Five more seconds with nothing started shows the countdown ending after a skip does not
        // open Home a second time.
        idle(5000);
        assertNull(nextStarted());
    }

    // L2: tapping the ad goes home, where PushHandler opens the ad's page on the server
    @Test
    public void tappingTheAdGoesHomeWhichOpensItsPage() throws Exception {
        firstStart();
        nextStart(null).findViewById(R.id.adImg).performClick();
        // Home is opened with the exact Intent LaunchActivity started, so Home acts on whatever
        // the ad tap put in it.
        open(HomeActivity.class, nextStarted());
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ServiceFactory.getBaseUrl() + "appapi/h5/about", web.getStringExtra("url"));
    }

    // L3: a JPush notification's launch Intent ("JMessageExtra") reaches home; type "5" opens the msg tab
    @Test
    public void pushDataReachesHomeWhichOpensTheMsgTab() throws Exception {
        firstStart();
        // The JPush extra is JSON whose n_extras value is itself a JSON string, so the inner
        // quotes are escaped twice.
        nextStart(launchIntent().putExtra("JMessageExtra", "{\"n_extras\": \"{\\\"type\\\": \\\"5\\\"}\"}"));
        idle(4000);
        HomeActivity home = open(HomeActivity.class, nextStarted()).get();
        assertEquals(R.id.bottom_tab_msg_id, ((RadioGroup) home.findViewById(R.id.bottomBarGroup)).getCheckedRadioButtonId());
        assertTrue(MsgHomeFragment.getInstance().isVisible());
    }

    // L3: the "pushData" extra and a data URI (vendor channel) reach the running home; other types go to PushHandler
    @Test
    public void pushDataFromEachSourceIsRoutedByPushHandler() {
        login("13800000002", "star123");
        // firstStart() returns the Intent that opens Home, which stays running so the later
        // launches reach it through newIntent.
        ActivityController<HomeActivity> home = open(HomeActivity.class, firstStart());
        // The model is parsed with the app's own Gson and sent as a Parcelable under the pushData
        // key.
        PushDataModel profile = GsonProvider.getGson().fromJson("{\"type\": \"1\"}", PushDataModel.class);
        open(LaunchActivity.class, launchIntent().putExtra("pushData", (Parcelable) profile));
        home.newIntent(nextStarted());
        assertEquals(EditStarInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The vendor channel carries raw JSON as the data URI, and here n_extras is an object
        // rather than a string.
        open(LaunchActivity.class, launchIntent().setData(Uri.parse("{\"n_extras\": {\"type\": \"2\", \"data\": \"/appapi/h5/about\"}}")));
        home.newIntent(nextStarted());
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ServiceFactory.getBaseUrl() + "appapi/h5/about", web.getStringExtra("url"));
    }
}
