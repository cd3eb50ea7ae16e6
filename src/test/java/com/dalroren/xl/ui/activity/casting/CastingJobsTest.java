/*
 * Robolectric tests of a director reviewing sign-ups; the @Before signs in as the same director
 * for every test. Each test builds a screen from an Intent, waits for the server's reply to fill a
 * list or label, taps rows and buttons, and checks the Intent started next or the signup record
 * the server holds. The helpers chain these steps. roleScreen opens the role list of notice 32 and
 * returns the Intent one role's button starts. review opens one signup and waits for its status
 * text, choose taps the review button and picks a dialog item, and signup reads the stored record
 * back. The status checks rely on the seed's starting values, such as status_auth 0 for signup 52.
 */
package com.dalroren.xl.ui.activity.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.R;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.ui.activity.ScreenJobsTestBase;
import com.dalroren.xl.ui.activity.info.PlayActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Review of sign-ups (D1–D5) as the director 13800000001, on its notice 32 (roles 44 and 45). */
public class CastingJobsTest extends ScreenJobsTestBase {

    @Before
    public void signIn() {
        // Runs before each test, so every screen below is seen by this director.
        login("13800000001", "director123");
    }

    // D1: my tab "my group": my notices; one opens its detail, its roles, or the review of all its sign-ups.
    @Test
    public void directorOpensMyNotices() throws Exception {
        // The tap on the my tab's myGroup entry must start MyGroupActivity; that Intent then
        // builds the screen whose list is read.
        RecyclerView list = start(MyGroupActivity.class, tap(homeTab(R.id.bottom_tab_my_id).findViewById(R.id.myGroup),
                MyGroupActivity.class)).findViewById(R.id.recyclerView);
        // Both notices must show with their pending counts; the list fills only after the server
        // replies, so the check is repeated until it holds.
        waitFor(() -> shows(list, "《都市之光》", "待审核（2）") && shows(list, "《长安少年》", "待审核（1）"));
        click(row(list, "《都市之光》"));
        assertEquals("32", started(MsgDetailActivity.class).getStringExtra("msg_id"));
        click(row(list, "《都市之光》").findViewById(R.id.step));
        assertEquals("32", started(MsgRoleListActivity.class).getStringExtra("id"));
        click(row(list, "《都市之光》").findViewById(R.id.goAuth));
        // Reviewing from the notice list passes the whole MsgModel of notice 32.
        Intent auth = started(AuthActivity.class);
        assertEquals("32", ((MsgModel) auth.getParcelableExtra("msg")).id);
        // No msg_role is passed here, unlike the role-level review opened in the next test.
        assertNull(auth.getParcelableExtra("msg_role"));
    }

    // D2: the roles of my notice; a role opens its stages or its review.
    @Test
    public void directorOpensRolesOfNotice() {
        // The stages button of role 45 passes both the notice and the role models.
        Intent step = roleScreen("程序员·陈默", R.id.step, StepActivity.class);
        assertEquals("32", ((MsgModel) step.getParcelableExtra("msg")).id);
        assertEquals("45", ((MsgRoleModel) step.getParcelableExtra("msg_role")).id);
        Intent auth = roleScreen("白领·林夏", R.id.goAuth, AuthActivity.class);
        assertEquals("44", ((MsgRoleModel) auth.getParcelableExtra("msg_role")).id);
    }

    // D3: sign-ups by stage (tabs); a row opens its review, the star its home, the video the player.
    @Test
    public void signupsByStageOpenReviewStarAndVideo() {
        StepActivity step = start(StepActivity.class, roleScreen("程序员·陈默", R.id.step, StepActivity.class));
        // The fragment with type "0" is the all-stages page; its list holds 林一 and 周航.
        RecyclerView all = page(step, SignAuthFragment.class, "type", "0").findViewById(R.id.recyclerView);
        waitFor(() -> shows(all, "林一", null) && shows(all, "周航", null));
        // authImg opens the review keyed by signup id 54, while the row itself opens the star's
        // home keyed by user id 2, so the two taps carry different kinds of id.
        click(row(all, "周航").findViewById(R.id.authImg));
        assertEquals("54", started(AuthSubmitActivity.class).getStringExtra("id"));
        click(row(all, "林一"));
        assertEquals("2", started(StarHomeActivity.class).getStringExtra("id"));

        // Switching tabs by their label creates the video page, which is then found by type "3".
        click(withText(step.findViewById(R.id.tabLay), "视频审核"));
        RecyclerView videos = page(step, SignVideoFragment.class, "type", "3").findViewById(R.id.recyclerView);
        waitFor(() -> shows(videos, "周航", null));
        click(row(videos, "周航"));
        // Only the URL's ending is fixed, since its start depends on the server's base address.
        assertTrue(started(PlayActivity.class).getStringExtra("url").endsWith("/seed/v54.mp4"));
        click(row(videos, "周航").findViewById(R.id.starInfo));
        assertEquals("6", started(StarHomeActivity.class).getStringExtra("id"));

        // The review of role 44 opens on the type "1" page. It lists 陈晓 but not 苏小雨, and the tab
        // label carries the count 1.
        AuthActivity auth = start(AuthActivity.class, roleScreen("白领·林夏", R.id.goAuth, AuthActivity.class));
        RecyclerView pending = page(auth, SignAuthFragment.class, "type", "1").findViewById(R.id.recyclerView);
        waitFor(() -> shows(pending, "陈晓", null));
        assertFalse(shows(pending, "苏小雨", null));
        assertTrue(texts(auth.findViewById(R.id.tabLay)).contains("报名审核(1)"));
    }

    // D4: pass the application, then the video; the star can be called, the video viewed, comment and remark edited.
    @Test
    public void directorPassesSignupThenVideo() {
        AuthSubmitActivity sign = review("52", "待审核");
        // Item 0 passes the application; the record's status_auth goes from 0 to 1.
        choose(sign, 0);
        waitFor(() -> "报名通过".equals(status(sign)));
        assertEquals(1, signup("52").get("status_auth").getAsInt());

        // Signup 54 is at the video stage, so its review offers the video, the call and the two
        // text editors.
        AuthSubmitActivity video = review("54", "待审核");
        click(video.findViewById(R.id.viewVideo));
        assertTrue(started(PlayActivity.class).getStringExtra("url").endsWith("/seed/v54.mp4"));
        click(video.findViewById(R.id.call));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial Intent carries the star's number, so it only opens the dialer and places no
        // call.
        assertEquals("tel:13800000004", dial.getDataString());
        click(video.findViewById(R.id.editComment));
        assertEquals("54", started(CommentActivity.class).getStringExtra("id"));
        click(video.findViewById(R.id.editRemark));
        // The remark screen is keyed by the star id 6, while the comment screen above gets the
        // signup id 54.
        assertEquals("6", started(RemarkActivity.class).getStringExtra("id"));
        choose(video, 0);
        waitFor(() -> "竞演通过".equals(status(video)));
        // Passing at the video stage sets status_video_auth to 3, not status_auth.
        assertEquals(3, signup("54").get("status_video_auth").getAsInt());

        RecyclerView list = start(MsgRoleListActivity.class, intent(MsgRoleListActivity.class, "id", "32")).findViewById(R.id.recyclerView);
        // With both reviews done, each role of notice 32 shows a pending count of 0.
        waitFor(() -> shows(list, "白领·林夏", "待审核（0）") && shows(list, "程序员·陈默", "待审核（0）"));
    }

    // D4: "取消" changes nothing; a rejected application or video ends its review.
    @Test
    public void rejectedSignupAndVideoEndReview() {
        AuthSubmitActivity sign = review("52", "待审核");
        // Item 2 is the cancel entry; status_auth stays 0, as checked right after.
        choose(sign, 2);
        assertEquals(0, signup("52").get("status_auth").getAsInt());
        // Item 1 rejects: status_auth becomes 2 and the review button is hidden, so no further
        // review is offered.
        choose(sign, 1);
        waitFor(() -> "未通过".equals(status(sign)));
        assertFalse(sign.findViewById(R.id.goAuth).isShown());
        assertEquals(2, signup("52").get("status_auth").getAsInt());

        AuthSubmitActivity video = review("54", "待审核");
        // At the video stage the same item 1 sets status_video_auth to 2.
        choose(video, 1);
        waitFor(() -> "未通过".equals(status(video)));
        assertEquals(2, signup("54").get("status_video_auth").getAsInt());
    }

    // D5: the comment and the remark are saved; an empty text is refused.
    @Test
    public void directorWritesCommentAndRemark() {
        CommentActivity comment = start(CommentActivity.class, intent(CommentActivity.class, "id", "54"));
        click(comment.findViewById(R.id.submit));
        // An empty submit leaves the screen open with the toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.msgEdit)).setText("台词功底扎实");
        click(comment.findViewById(R.id.submit));
        // The screen finishes only after the save, so waiting for isFinishing waits for the
        // server.
        waitFor(comment::isFinishing);
        assertEquals("台词功底扎实", signup("54").get("evaluate_msg").getAsString());

        // The remark is sent with the star id 6 and lands in signup 54's select_user_msg.
        RemarkActivity remark = start(RemarkActivity.class, intent(RemarkActivity.class, "id", "6"));
        ((EditText) remark.findViewById(R.id.msgEdit)).setText("请准备复试");
        click(remark.findViewById(R.id.submit));
        waitFor(remark::isFinishing);
        assertEquals("请准备复试", signup("54").get("select_user_msg").getAsString());

        AuthSubmitActivity shown = review("54", "待审核");
        // Both saved texts show again on the review screen of signup 54.
        assertEquals(Arrays.asList("台词功底扎实", "请准备复试"), Arrays.asList(text(shown, R.id.comment), text(shown, R.id.remark)));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the roles of notice 32 and taps this button of this role's row; the Intent it starts. */
    private Intent roleScreen(String role, int button, Class<? extends Activity> screen) {
        MsgRoleListActivity roles = start(MsgRoleListActivity.class, intent(MsgRoleListActivity.class, "id", "32"));
        RecyclerView list = roles.findViewById(R.id.recyclerView);
        // The loaded msg is waited for too, since the title is read right after.
        waitFor(() -> roles.msg != null && shows(list, role, null));
        assertEquals("《都市之光》", text(roles, R.id.title));
        click(row(list, role).findViewById(button));
        // started checks that the tap opened this screen class and returns its Intent for the
        // caller to inspect or start.
        return started(screen);
    }

    private AuthSubmitActivity review(String signupId, String status) {
        AuthSubmitActivity review = start(AuthSubmitActivity.class, intent(AuthSubmitActivity.class, "id", signupId));
        // Waiting for the given status text ensures the signup has loaded before any button is
        // tapped.
        waitFor(() -> status.equals(status(review)));
        return review;
    }

    /** Taps "去审核" and picks this item of the list it shows (通过, 拒绝, 取消). */
    private void choose(AuthSubmitActivity review, int item) {
        click(review.findViewById(R.id.goAuth));
        // The item is picked from the newest dialog, the one the review button has just shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static String status(AuthSubmitActivity review) {
        return text(review, R.id.status);
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject signup(String id) {
        // Reads the "signups" record whose "id" matches, as the server now stores it.
        return record("signups", "id", id);
    }
}
