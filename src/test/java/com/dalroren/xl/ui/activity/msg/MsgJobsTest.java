/*
 * Covers the notice screens: the msg tab list, MsgDetailActivity with its dialogs and role
 * actions, the list of stars who signed up, uploading and viewing audition videos, the inbox and
 * the sign-up record. All of them run against the test server, which is seeded with notices 31 and
 * 32. Most helpers idle the main looper after acting so posted work has run. started() pops the
 * next started Intent and checks its class, so drainStarted() is called first wherever earlier
 * starts would otherwise be read. row() lays out a RecyclerView by hand so a view holder exists
 * for the requested position. Tests switch accounts with login() between steps, and each call to
 * detail() opens a new screen, so the role actions reflect the current session and server state.
 */
package com.dalroren.xl.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.info.PlayActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.fragment.MsgFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

public class MsgJobsTest extends AppTestBase {
    // M1: the msg tab lists the notices; a notice opens its detail
    @Test
    public void msgTabListsNoticesAndOpensDetail() {
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.bottom_tab_msg_id));
        RecyclerView list = MsgFragment.getInstance().getView().findViewById(R.id.recyclerView);
        // The list loads over the network, so the test waits for both seeded notices before
        // reading rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = texts(row(list, 0));
        assertTrue(shown.toString(), shown.contains("《都市之光》") && shown.contains("开机中"));
        assertTrue(texts(row(list, 1)).contains("《长安少年》"));
        // Starts made while Home opened are discarded so started() reads only the start caused by
        // the click.
        drainStarted();
        click(row(list, 1).findViewById(R.id.content));
        Intent detail = started(MsgDetailActivity.class);
        // The second row is notice 31, whose id is passed as the msg_id extra.
        assertEquals("31", detail.getStringExtra("msg_id"));
    }

    // M2: the notice with its header dialogs, its roles and the share button
    @Test
    public void detailShowsNoticeDialogsRolesAndShare() {
        MsgDetailActivity a = detail("31");
        assertEquals("《长安少年》", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertTrue(texts(row(a.mRoles, 1)).contains("公主·云裳"));
        click(a.findViewById(R.id.prdIntro));
        assertTrue(texts(latestDialog()).contains("盛唐长安，一群少年卷入宫廷谜案……"));
        click(a.findViewById(R.id.rules));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RuleDialog && ShadowDialog.getLatestDialog().isShowing());
        click(a.findViewById(R.id.casting));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DirectorDialog && ShadowDialog.getLatestDialog().isShowing());
        click(a.findViewById(R.id.shareBtn));
        View share = latestDialog();
        assertTrue(texts(share).contains(a.getString(R.string.wechat_session)));
        // no WeChat app here: the share stops at the app's own tip
        ((android.widget.GridView) share.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.install_wechat_tip), ShadowToast.getTextOfLatestToast());
    }

    // M3: a certified star signs up for a role of its sex; the server records it and the role shows the star
    @Test
    public void starSignsUpForRole() {
        login("13800000002", "star123");
        MsgDetailActivity a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The expected text shows the title's brackets doubled, because the title already carries
        // them and the message wraps it again.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认报名参加《《长安少年》》中“少年侠客·李青”角色的竞演吗？"));
        ((android.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waits for both the server's record of role 41 and star 2 and the row showing the star,
        // since the two arrive separately.
        waitFor(() -> server.signup("41", "2") != null && texts(row(a.mRoles, 0)).contains("林一"));
        assertTrue(texts(latestDialog()).contains(a.getString(R.string.title_dialog_sign_success)));
        assertTrue(texts(row(a.mRoles, 0)).contains(a.getString(R.string.action_role_hassign)));
    }

    // M3: each check refuses in order: not a star, the role's sex, an incomplete profile
    @Test
    public void signUpRefusedByEachCheck() {
        login("13800000007", "user123");
        MsgDetailActivity a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        // A plain user is stopped at the first check, and the dialog's button sends them to the
        // authentication screen.
        assertTrue(texts(latestDialog()).contains(a.getString(R.string.title_dialog_auth)));
        clickText(latestDialog(), "去认证");
        started(com.dalroren.xl.ui.activity.info.StarAuthActivityNew.class);

        login("13800000003", "star123");
        a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        assertTrue(texts(latestDialog()).contains("您的性别与报名的角色性别不一致，无法报名。"));

        login("13800000008", "star123");
        a = detail("31");
        click(row(a.mRoles, 1).findViewById(R.id.action));
        assertTrue(texts(latestDialog()).contains(a.getString(R.string.title_dialog_complete_info)));
        clickText(latestDialog(), "去补充");
        started(com.dalroren.xl.ui.activity.info.EditStarInfoActivity.class);
        // None of the refused attempts left a sign-up on the server for any of the role and star
        // pairs tried.
        assertNull(server.signup("41", "7"));
        assertNull(server.signup("41", "3"));
        assertNull(server.signup("42", "8"));
    }

    // M3: the action by state: login first; confirmed or uploaded -> videos; authorised -> upload (sign and upload steps); agent -> SignActivity
    @Test
    public void roleActionGoesByState() {
        MsgDetailActivity a = detail("31");
        // With no session the action button leads to LoginActivity before any other check.
        click(row(a.mRoles, 0).findViewById(R.id.action));
        started(com.dalroren.xl.ui.activity.login.LoginActivity.class);

        login("13800000002", "star123");
        a = detail("32");
        click(row(a.mRoles, 1).findViewById(R.id.action));
        assertEquals("45", ((LinkExtModel) started(ViewMsgVideoActivity.class).getParcelableExtra("id")).role_id);

        // putSignup takes the role, the star, a status and a video path; status 1 with an empty
        // path sends the action to upload, and a path sends it to viewing.
        server.putSignup("41", "2", 1, "");
        a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        assertEquals("41", ((LinkExtModel) started(UploadMsgVideoActivity.class).getParcelableExtra("id")).role_id);

        login("13800000003", "star123");
        a = detail("32");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        assertEquals("44", ((LinkExtModel) started(UploadMsgVideoActivity.class).getParcelableExtra("id")).role_id);

        login("13800000002", "star123");
        server.putSignup("41", "2", 1, "video/a.mp4");
        a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        started(ViewMsgVideoActivity.class);

        // An agent's action goes to SignActivity with both the role id and the notice id.
        login("13800000004", "agent123");
        a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.action));
        Intent sign = started(com.dalroren.xl.ui.activity.agent.SignActivity.class);
        assertEquals("41", sign.getStringExtra("id"));
        assertEquals("31", sign.getStringExtra("msgId"));
    }

    // M4: the role's profile; a signed star's avatar opens its home; "more" lists all sign-ups in two columns
    @Test
    public void roleProfileSignedStarsAndMore() {
        // Ten extra sign-ups for role 41 give its strip an eleventh cell, the more button at
        // position 10.
        server.fillRole("41", 10);
        MsgDetailActivity a = detail("31");
        click(row(a.mRoles, 0).findViewById(R.id.roleDesc));
        List<String> profile = texts(latestDialog());
        assertTrue(profile.toString(), profile.contains("少年侠客·李青") && profile.contains("男") && profile.contains("18-30"));
        RecyclerView strip = row(a.mRoles, 0).findViewById(R.id.signList);
        click(row(strip, 0).findViewById(R.id.content));
        assertEquals("6", started(StarHomeActivity.class).getStringExtra("id"));
        click(row(strip, 10).findViewById(R.id.more));
        SignStarActivity all = start(SignStarActivity.class, started(SignStarActivity.class));
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(texts(row(grid, 0)).contains("周航"));
        // Scrolling to the last row of the first page puts the list at its end, so the pull below
        // counts as loading more.
        row(grid, 9);
        pullUp(all.findViewById(R.id.layout_ptr));
        // The first page holds ten, and the pull loads the eleventh sign-up.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        click(row(grid, 10).findViewById(R.id.content));
        assertEquals("r41s10", started(StarHomeActivity.class).getStringExtra("id"));
    }

    // M5: a star picks a video (an empty pick does nothing); it uploads with progress and the server holds it
    @Test
    public void starUploadsAuditionVideo() throws Exception {
        login("13800000003", "star123");
        UploadMsgVideoActivity a = uploadScreen(link("44", ""));
        assertEquals("白领·林夏", a.mName.getText().toString());
        // Returning an empty Intent picks no video, so the upload hint stays hidden and nothing is
        // sent.
        Intent pick = pick(a, new Intent());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        assertEquals(View.GONE, a.mUploadHint.getVisibility());
        Intent chosen = video(a);
        pick(a, chosen);
        assertEquals(View.VISIBLE, a.mUploadHint.getVisibility());
        waitFor(a::isFinishing);
        assertEquals("竞演视频上传成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.mProgressBar.getProgress() > 0);
        // The server's sign-up record is JSON whose video field is a URL; the file is downloaded
        // and compared byte for byte with the one that was picked.
        String url = new com.google.gson.JsonParser().parse(server.signup("44", "3")).getAsJsonObject().get("video").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(chosen.getData().getPath()).toPath()), readAll(in)));
        }
    }

    // M5: an agent uploads for its star (addMsgSignVideoForStar): refused until the star's sign-up passed review, then recorded
    @Test
    public void agentUploadsForItsStar() throws Exception {
        login("13800000004", "agent123");
        // A star id in the link makes this an upload by the agent for that star.
        UploadMsgVideoActivity a = uploadScreen(link("44", "5"));
        pick(a, video(a));
        // The server refuses the upload until the star's sign-up is reviewed, so the screen stays
        // open and the hint stays hidden.
        waitFor(() -> "报名审核通过后才能上传竞演视频".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, a.mUploadHint.getVisibility());
        server.putSignup("44", "5", 1, "");
        pick(a, video(a));
        waitFor(a::isFinishing);
        assertTrue(server.signup("44", "5").contains("/video/"));
    }

    // M6: role info and the sign-up videos; a public video plays
    @Test
    public void viewsRoleVideosAndPlaysOne() throws Exception {
        login("13800000002", "star123");
        ViewMsgVideoActivity a = start(ViewMsgVideoActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ViewMsgVideoActivity.class).putExtra("id", link("45", null)));
        // The role and the sign-up list load separately, so the test waits for both.
        waitFor(() -> a.roleModel != null && a.signAdapter.getItemCount() == 1);
        awaitAnswers();
        assertEquals("程序员·陈默", a.mName.getText().toString());
        assertTrue(texts(a.mTabLayout).contains("我的竞演"));
        View cell = row(a.mRecyclerView, 0);
        assertTrue(texts(cell).contains("林一"));
        click(cell.findViewById(R.id.statusPlay));
        assertTrue(started(PlayActivity.class).getStringExtra("url").endsWith("/seed/v53.mp4"));
    }

    // M7: the inbox from the my tab; each notice opens the screen of its link type
    @Test
    public void inboxOpensByLinkType() {
        login("13800000001", "director123");
        final boolean[] done = {false};
        // A director reviews the video of star 6 for role 45 first, which gives the agent's inbox
        // the notice checked below.
        ServiceFactory.getInstance().create(MainApi.class).reviewVideo("6", "45", "1").enqueue(new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse r) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        login("13800000004", "agent123");
        // The inbox Intent is kept and reused for the star's account later in the test.
        Intent inbox = fromMyTab(R.id.msgNotice, MsgNoticeActivity.class);
        RecyclerView list = start(MsgNoticeActivity.class, inbox).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("竞演通过"));
        click(row(list, 0).findViewById(R.id.action));
        LinkExtModel video = started(ViewMsgVideoActivity.class).getParcelableExtra("id");
        assertEquals("45", video.role_id);
        click(row(list, 1).findViewById(R.id.action));
        // The second notice opens the profile editor for star 5.
        assertEquals("5", started(EditStarInfoActivity.class).getStringExtra("id"));

        login("13800000003", "star123");
        RecyclerView mine = start(MsgNoticeActivity.class, inbox).findViewById(R.id.recyclerView);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(mine, 0)).contains("上传视频"));
        click(row(mine, 0).findViewById(R.id.action));
        assertEquals("44", ((LinkExtModel) started(UploadMsgVideoActivity.class).getParcelableExtra("id")).role_id);
    }

    // M8: my sign-ups from the my tab; one opens its notice
    @Test
    public void mySignupsOpenTheirNotice() {
        login("13800000003", "star123");
        RecyclerView list = start(MsgRecordActivity.class, fromMyTab(R.id.signRecord, MsgRecordActivity.class)).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("《都市之光》"));
        click(row(list, 0).findViewById(R.id.content));
        assertEquals("32", started(MsgDetailActivity.class).getStringExtra("msg_id"));
    }

    /**
     * Opens Home's my tab, discards earlier starts, taps the entry and returns the Intent of the
     * screen that entry started.
     */
    private Intent fromMyTab(int entry, Class<?> screen) {
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.bottom_tab_my_id));
        drainStarted();
        click(home.findViewById(entry));
        return started(screen);
    }

    /** The upload screen as a notice or a role opens it, behind the app's start (which sets up the upload engine). */
    private UploadMsgVideoActivity uploadScreen(LinkExtModel link) {
        start(HomeActivity.class, null);
        // Both permissions are granted first so the upload screen is not stopped by a permission
        // request.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        UploadMsgVideoActivity a = start(UploadMsgVideoActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadMsgVideoActivity.class).putExtra("id", link));
        waitFor(() -> a.roleModel != null);
        return a;
    }

    /** Taps submit and hands back what the picker returns; gives the picker's Intent. */
    private Intent pick(UploadMsgVideoActivity a, Intent result) {
        // Old starts are discarded so nextStarted() returns the picker that submit opens.
        drainStarted();
        click(a.findViewById(R.id.submit));
        Intent picker = nextStarted();
        // Delivers the result as RESULT_OK against the picker's own Intent, so the activity's
        // result handling treats it as the answer to that request.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static Intent video(Activity a) throws Exception {
        // The same cache file is written on every call, so each pick overwrites the last video.
        File f = new File(a.getCacheDir(), "audition.mp4");
        Files.write(f.toPath(), "an audition video".getBytes("UTF-8"));
        return new Intent().setData(Uri.fromFile(f));
    }

    private static LinkExtModel link(String roleId, String starId) {
        LinkExtModel m = new LinkExtModel();
        m.role_id = roleId;
        m.star_id = starId;
        return m;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads until read() returns zero or less; at the end of the stream it returns -1.
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** The detail screen as MsgDetailActivity.intentTo opens it, once its roles are shown. */
    private MsgDetailActivity detail(String msgId) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), MsgDetailActivity.class).putExtra("msg_id", msgId);
        MsgDetailActivity a = start(MsgDetailActivity.class, i);
        // Waits until the notice and at least one role are shown, then discards starts made while
        // loading.
        waitFor(() -> a.msg != null && a.mRoles.getAdapter().getItemCount() > 0);
        drainStarted();
        return a;
    }

    /** The row's view, laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone creates no holder; the manual measure at 1080 wide and at most 20000
        // high, then layout, binds the row so findViewHolderForAdapterPosition does not return
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the list up from its end: the refresh layout loads the next page. */
    private static void pullUp(View refreshLayout) {
        long t = android.os.SystemClock.uptimeMillis();
        // Each pair is an action and a y position: down at 900, moving up through 800 to 200, then
        // up, for a 700-pixel upward drag at x 100.
        int[][] moves = {{android.view.MotionEvent.ACTION_DOWN, 900}, {android.view.MotionEvent.ACTION_MOVE, 800},
                {android.view.MotionEvent.ACTION_MOVE, 200}, {android.view.MotionEvent.ACTION_UP, 200}};
        // All four events share the same timestamp.
        for (int[] m : moves) refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    private static void clickText(View root, String text) {
        // Searches the tree depth first and clicks every TextView whose text matches exactly,
        // without stopping at the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
        } else if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) clickText(((ViewGroup) root).getChildAt(k), text);
        }
    }

    private void drainStarted() {
        // Calls nextStarted() until it returns null, dropping every queued start.
        while (nextStarted() != null) {
        }
    }

    private Intent started(Class<?> type) {
        Intent i = nextStarted();
        assertNotNull(i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }
}
