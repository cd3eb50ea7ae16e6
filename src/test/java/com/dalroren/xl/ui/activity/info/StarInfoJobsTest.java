/*
 * Drives the star search, star home page, action list, follow lists, viewers and more-info screens
 * under Robolectric, and checks both the rendered views and server queries such as follows, fansOf
 * and hasAction. Screens are started with the Intent their entry point builds, or with the one a
 * tap left on the started queue, read by nextStarted. List rows are reached through helpers that
 * scroll to a position or scan the attached children for a text. Extra data is first created
 * through the app's own API with call, which waits for a success answer. Slides and pull gestures
 * are simulated by advancing the main looper and dispatching MotionEvents.
 */
package com.dalroren.xl.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ApiCall;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.action.PublishActionActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.widget.banner.NHBanner;
import com.dalroren.xl.ui.widget.media.SampleCoverVideo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Star search (S3), the star's page (S4-S7), action list (S8), follow lists (S9), viewers (S10), more info (S11). */
public class StarInfoJobsTest extends AppTestBase {

    /** Started with the Intent a star card's tap builds (StarJobsTest checks that tap). */
    private StarHomeActivity openStarHome(String id) {
        // Returns only after the name is filled in and the actions list has attached rows, so both
        // the profile and the actions requests have answered.
        StarHomeActivity a = start(StarHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StarHomeActivity.class).putExtra("id", id));
        waitFor(() -> ((TextView) a.findViewById(R.id.name)).length() > 0 && list(a, R.id.actions).getChildCount() > 0);
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View row(Activity a, int listId, int position) {
        // Scrolling first and idling lets the list lay out and bind that position, so the holder
        // lookup does not return null.
        list(a, listId).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list that shows this text. */
    private static View row(Activity a, int listId, String text) {
        // Scans only attached children, so the row must already be on screen; a missing text fails
        // with that text as the message.
        RecyclerView list = list(a, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text);
    }

    private static List<String> names(RecyclerView list) {
        // Rows without a name view are skipped, so an empty-result row adds nothing and an empty
        // list gives an empty result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String actionId(Activity a, int listId, int position) {
        // Reads the model from the adapter, not from the view, so the id can be compared before
        // and after a delete.
        return ((ActionModel) ((BaseQuickAdapter) list(a, listId).getAdapter()).getItem(position)).id;
    }

    /** The filter panel's 500 ms slide. */
    private static void slide() {
        // Idling for one second covers the whole 500 ms animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger pulling the list up past its end: the gesture that loads the next page. */
    private static void pullUp(View layout) {
        // For a layout of height H: DOWN at 0.8H, ten MOVEs each 1/20 H higher at 16 ms steps
        // (last at 0.3H), then UP at 0.3H at 176 ms.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * layout.getHeight() / 20f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - layout.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a request through the app's API and waits for its answer. */
    @SuppressWarnings("unchecked")
    private <T> T call(ApiCall<T> request) {
        // Only onSuccess is handled, so only a non-null success answer ends the wait.
        Object[] answer = {null};
        request.enqueue(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                answer[0] = response;
            }
        });
        waitFor(() -> answer[0] != null);
        return (T) answer[0];
    }

    /** Publishes video actions as the signed-in user, as the publish screen does. */
    private void publish(int count) {
        // Contents are numbered 1..count, so the newest action is count; each carries a video URL
        // and one tag.
        for (int i = 1; i <= count; i++) {
            Map<String, String> p = new HashMap<>();
            p.put("content", "片场花絮" + i);
            p.put("tags", "日常");
            p.put("video", "http://127.0.0.1/seed/a" + i + ".mp4");
            call(ServiceFactory.getInstance().create(MiniApi.class).publishWork(p));
        }
    }

    // S3: keyword, then sex/age/height filters in the sliding panel; a result opens StarHome; no result shows the empty view
    @Test
    @Config(qualifiers = "h800dp")
    public void searchByKeywordAndFilters() {
        StarSearchActivity a = start(StarSearchActivity.class, null);
        RecyclerView results = list(a, R.id.recyclerView);
        // With no keyword and no filters, four stars are listed.
        waitFor(() -> names(results).size() == 4);
        EditText keyword = a.findViewById(R.id.keywordEdit);
        // A keyword padded with spaces still narrows the list to exactly one star.
        keyword.setText(" 苏 ");
        click(a.findViewById(R.id.search));
        waitFor(() -> names(results).equals(Collections.singletonList("苏小雨")));
        click(row(a, R.id.recyclerView, "苏小雨").findViewById(R.id.content));
        // Tapping the result starts the star page with that star's id, "3".
        assertEquals("3", nextStarted().getStringExtra("id"));
        // Clearing the keyword and searching again brings back all four.
        keyword.setText("");
        click(a.findViewById(R.id.search));
        waitFor(() -> names(results).size() == 4);

        View panel = a.findViewById(R.id.scanLay);
        click(a.findViewById(R.id.scan));
        slide();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Sex and age choices are only marked here; the search runs on confirm.
        click(row(a, R.id.sexSelect, "男").findViewById(R.id.content));
        click(row(a, R.id.ageSelect, "00后").findViewById(R.id.content));
        click(a.findViewById(R.id.scanConfirm));
        slide();
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> names(results).equals(Collections.singletonList("周航")));
        // Confirmed filters appear as chips in currentScan, in the order they were picked.
        assertEquals(Arrays.asList("男", "00后"), texts(a.findViewById(R.id.currentScan)));
        // Removing the age chip searches again with only the sex filter, which widens the result
        // to two stars.
        click(row(a, R.id.currentScan, "00后").findViewById(R.id.del));
        waitFor(() -> new HashSet<>(names(results)).equals(new HashSet<>(Arrays.asList("林一", "周航"))));

        click(a.findViewById(R.id.scan));
        slide();
        // The height choice combines with the sex filter still in force; no star matches, so the
        // empty text shows.
        click(row(a, R.id.heightSelect, "<150cm").findViewById(R.id.content));
        click(a.findViewById(R.id.scanConfirm));
        slide();
        waitFor(() -> texts(results).contains("没有找到相关结果"));
    }

    // S3: closing the panel with its own button drops the choices not confirmed
    @Test
    @Config(qualifiers = "h800dp")
    public void closingTheFilterPanelDropsUnconfirmedChoices() {
        // Same tall screen as above, so the filter rows are laid out for the text lookup.
        StarSearchActivity a = start(StarSearchActivity.class, null);
        waitFor(() -> names(list(a, R.id.recyclerView)).size() == 4);
        click(a.findViewById(R.id.scan));
        slide();
        click(row(a, R.id.sexSelect, "男").findViewById(R.id.content));
        assertTrue(row(a, R.id.sexSelect, "男").findViewById(R.id.selectFlag).isShown());
        // Closing with the scan button instead of confirm adds no chip and drops the marked
        // choice, as the reopened panel shows.
        click(a.findViewById(R.id.scan));
        slide();
        assertEquals(View.GONE, a.findViewById(R.id.scanLay).getVisibility());
        assertEquals(0, list(a, R.id.currentScan).getChildCount());
        click(a.findViewById(R.id.scan));
        slide();
        assertFalse(row(a, R.id.sexSelect, "男").findViewById(R.id.selectFlag).isShown());
    }

    // S4: profile fields, works, live and stage photos, the latest actions; a page without an id closes
    @Test
    public void starHomeShowsProfileWorksPhotosAndActions() {
        // Opened with nobody signed in.
        StarHomeActivity a = openStarHome("2");
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("林一", "北影表演系毕业，擅长古装与动作戏", "认证艺人",
                "180", "68", "金牛座", "汉族", "山东济南", "普通话,英语", "北京电影学院", "武术,吉他", "关注艺人",
                "少年游", "饰演:李白", "新戏开机，感谢剧组的照顾！")));
        assertEquals(2, list(a, R.id.photos).getAdapter().getItemCount());
        // With nobody signed in, the more and publish buttons stay hidden.
        assertEquals(View.GONE, a.findViewById(R.id.moreAction).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.publishAction).getVisibility());
        StarHomeActivity other = openStarHome("3");
        // Star "3" has no works and no stage photos, so both sections hide.
        assertEquals(View.GONE, other.findViewById(R.id.workLay).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.stageLay).getVisibility());
        assertEquals("处女座", text(other, R.id.star));
        // Without an "id" extra the page finishes at once.
        assertTrue(start(StarHomeActivity.class, null).isFinishing());
    }

    // S5: follow and unfollow the star [login]; signed out, the button opens login
    @Test
    public void favFollowsAndUnfollowsTheStar() {
        // Signed out, the follow button starts LoginActivity and sends no follow request.
        click(openStarHome("3").findViewById(R.id.fav));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000007", "user123");
        StarHomeActivity a = openStarHome("3");
        // User "7" already follows star "3", so the label starts in the followed state.
        assertEquals("取消关注", text(a, R.id.favTxt));
        click(a.findViewById(R.id.fav));
        waitFor(() -> "关注艺人".equals(text(a, R.id.favTxt)));
        assertFalse(server.follows("7", "3"));
        // The unfollow removed the follow on the server and left star "3" with one fan.
        assertEquals(1, server.fansOf("3"));
        click(a.findViewById(R.id.fav));
        waitFor(() -> "取消关注".equals(text(a, R.id.favTxt)));
        assertTrue(server.follows("7", "3"));
    }

    // S5: following oneself is refused by the server; the page shows its message and keeps the label
    @Test
    public void followingYourOwnPageIsRefused() {
        login("13800000002", "star123");
        StarHomeActivity a = openStarHome("2");
        click(a.findViewById(R.id.fav));
        waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注艺人", text(a, R.id.favTxt));
        // The server refused the request, so the fan count of "2" stays at its starting value of
        // 3.
        assertEquals(3, server.fansOf("2"));
    }

    // S6: share to WeChat: without the WeChat app a hint; with it, the webpage request goes to WeChat through the SDK
    @Test
    public void shareBuildsTheWeChatRequest() {
        login("13800000007", "user123");
        StarHomeActivity a = openStarHome("2");
        click(a.findViewById(R.id.share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView targets = dialog.findViewById(R.id.gridView);
        // The share dialog offers two targets: index 0 shares to a friend, index 1 to the
        // timeline.
        assertEquals(Arrays.asList("微信好友", "朋友圈"), texts(targets));
        shadowOf(targets).performItemClick(0);
        waitFor(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // Without the app the share is dropped: the dialog closes and nothing is started.
        assertNull(nextStarted());

        // Registering a package under WeChat's name in the shadow package manager is enough for
        // the SDK to treat WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(weChat);
        click(a.findViewById(R.id.share));
        shadowOf((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView)).performItemClick(1);
        Intent[] sent = {null};
        waitFor(() -> (sent[0] = nextStarted()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // Rebuilds the SDK request from the extras the SDK put on the Intent, so its fields can be
        // checked.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("林一", req.message.title);
        assertEquals("北影表演系毕业，擅长古装与动作戏", req.message.description);
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The shared link points at the local server's star page with the page's id, 2.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/appapi/h5/star?id=2"));
        assertTrue(req.message.thumbData.length > 0);
    }

    // S7: a work, a photo, "more", publish and deleting an action, on the star's own page
    @Test
    public void starHomeOpensWorksPhotosMoreAndManagesOwnActions() {
        login("13800000002", "star123");
        // Three published actions, newest first, so row 0 shows the third.
        publish(3);
        StarHomeActivity a = openStarHome("2");
        assertEquals(3, list(a, R.id.actions).getAdapter().getItemCount());
        assertEquals("片场花絮3", ((TextView) row(a, R.id.actions, 0).findViewById(R.id.content)).getText().toString());

        click(row(a, R.id.works, 0).findViewById(R.id.content));
        // The work tap passes the whole works list, not just the tapped work.
        List<WorkModel> works = nextStarted().getParcelableArrayListExtra("works");
        assertEquals("少年游", works.get(0).work_name);
        click(row(a, R.id.photos, 1).findViewById(R.id.content));
        Intent photo = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // Photo at position 1 becomes "current", and the full list of 2 photos is passed along
        // with it.
        assertTrue(((MediaModel) photo.getParcelableExtra("current")).url.endsWith("/seed/l2b.jpg"));
        assertEquals(2, photo.getParcelableArrayListExtra("list").size());
        click(a.findViewById(R.id.moreAction));
        // On the star's own page, more opens the action list with that user, id "2".
        assertEquals("2", ((BaseUser) nextStarted().getParcelableExtra("user")).id);
        click(a.findViewById(R.id.publishAction));
        assertEquals(PublishActionActivity.class.getName(), nextStarted().getComponent().getClassName());

        String id = actionId(a, R.id.actions, 0);
        // On the owner's page the row's fav button is labelled as delete and removes the action.
        TextView delete = row(a, R.id.actions, 0).findViewById(R.id.fav);
        assertEquals("删除", delete.getText().toString());
        click(delete);
        waitFor(() -> !server.hasAction(id) && !id.equals(actionId(a, R.id.actions, 0)));
        // After the delete, the next newest action moves up to row 0.
        assertEquals("片场花絮2", ((TextView) row(a, R.id.actions, 0).findViewById(R.id.content)).getText().toString());
    }

    // S8: all of a user's actions, 15 a page; the owner deletes one; another user's tap opens the author's page
    @Test
    public void userActionListPagesAndOwnerDeletes() {
        login("13800000002", "star123");
        // 15 new actions plus the one already stored make 16, one more than a page of 15.
        publish(15);
        click(openStarHome("2").findViewById(R.id.moreAction));
        UserActionListActivity a = start(UserActionListActivity.class, nextStarted());
        assertEquals("林一的动态", text(a, R.id.title));
        RecyclerView rows = list(a, R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        // Scrolls to the last row before the pull-up, so the gesture counts as pulling past the
        // end.
        rows.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(a.findViewById(R.id.layout_ptr));
        // The second page brings the 16th action.
        waitFor(() -> rows.getAdapter().getItemCount() == 16);
        String id = actionId(a, R.id.recyclerView, 0);
        click(row(a, R.id.recyclerView, 0).findViewById(R.id.fav));
        waitFor(() -> !server.hasAction(id) && rows.getAdapter().getItemCount() == 15);

        login("13800000007", "user123");
        // A copy of the same Intent, opened by a different signed-in user.
        UserActionListActivity other = start(UserActionListActivity.class, new Intent(a.getIntent()));
        waitFor(() -> list(other, R.id.recyclerView).getAdapter().getItemCount() == 15);
        // For a non-owner the same button opens the author's page (id "2") instead of deleting.
        click(row(other, R.id.recyclerView, 0).findViewById(R.id.fav));
        assertEquals("2", nextStarted().getStringExtra("id"));
    }

    // S9: my follows and my fans, from the "my" tab [login]; a star in the list opens its page
    @Test
    public void followListsFromMyTab() {
        login("13800000007", "user123");
        // This controller is local and not the shared home field, so the test destroys it in
        // finally.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            click(home.get().findViewById(R.id.bottom_tab_my_id));
            click(home.get().findViewById(R.id.myFav));
            FollowListActivity follows = start(FollowListActivity.class, nextStarted());
            waitFor(() -> list(follows, R.id.recyclerView).getChildCount() == 2);
            assertTrue(texts(follows.getWindow().getDecorView()).containsAll(Arrays.asList("我的关注", "林一", "苏小雨")));
            click(row(follows, R.id.recyclerView, "林一").findViewById(R.id.content));
                assertEquals("2", nextStarted().getStringExtra("id"));

            click(home.get().findViewById(R.id.myFans));
            FollowListActivity fans = start(FollowListActivity.class, nextStarted());
            // User "7" has no fans, so the empty view shows and no rows are attached.
            waitFor(() -> fans.findViewById(R.id.empty_view) != null && fans.findViewById(R.id.empty_view).isShown());
            assertEquals("我的粉丝", text(fans, R.id.title));
            assertEquals(0, list(fans, R.id.recyclerView).getChildCount());
        } finally {
            home.pause().stop().destroy();
        }
    }

    // S10: the photo pager, the work viewer (a banner of the work's images and video) and the video player
    @Test
    public void viewersPagePhotosShowWorksAndPlayVideo() {
        login("13800000002", "star123");
        // Adds a second work for star "2", so the work viewer has a next work to step to.
        Map<String, String> work = new HashMap<>();
        work.put("work_name", "江湖");
        work.put("work_type", "1");
        work.put("work_role", "侠客");
        work.put("director", "张艺");
        work.put("coactor", "林二");
        work.put("video", "http://127.0.0.1/seed/w2.mp4");
        call(ServiceFactory.getInstance().create(MiniApi.class).editStarWorks(work));
        StarHomeActivity home = openStarHome("2");

        click(row(home, R.id.photos, 1).findViewById(R.id.content));
        PhotoViewActivity photos = start(PhotoViewActivity.class, nextStarted());
        // Opened on the second photo, so the index reads 2/2; moving the pager to 0 shows 1/2.
        assertEquals("2/2", text(photos, R.id.pager_index));
        ((ViewPager) photos.findViewById(R.id.photo_pager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", text(photos, R.id.pager_index));

        click(row(home, R.id.works, 0).findViewById(R.id.content));
        WorkInfoActivity works = start(WorkInfoActivity.class, nextStarted());
        View page = works.getWindow().getDecorView();
        // The first work shows no previous title before "<--", and the next work's title after
        // "-->"; next reverses this.
        assertTrue(texts(page).containsAll(Arrays.asList("少年游", "李白", "张艺", "周一", "<--", "-->江湖")));
        click(works.findViewById(R.id.next));
        assertTrue(texts(page).containsAll(Arrays.asList("江湖", "侠客", "林二", "少年游<--", "-->")));
        // Banner page 0 is the work's video; clicking its player view starts playback.
        View video = ((NHBanner) works.findViewById(R.id.banner)).getView(0);
        click(((ViewGroup) video).getChildAt(0));
        assertTrue(((SampleCoverVideo) ((ViewGroup) video).getChildAt(0)).isInPlayingState());

        PlayActivity play = start(PlayActivity.class, new Intent(photos, PlayActivity.class).putExtra("url", "http://127.0.0.1/seed/v2a.mp4"));
        SampleCoverVideo player = play.findViewById(R.id.video_player);
        assertTrue(player.isInPlayingState());
        // Fullscreen turns the screen to landscape; back leaves fullscreen and returns to portrait
        // without finishing the activity.
        click(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        play.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertFalse(play.isFinishing());
    }

    // S11: the "more info" screen no route reaches shows a star's details when started by its intent
    @Test
    public void starInfoMoreShowsTheStarsDetails() {
        // Star details are fetched through the app's own API and passed as the Parcelable "info"
        // extra, the way the screen expects them.
        BaseUser star = call(ServiceFactory.getInstance().create(MainApi.class).getStarInfo("3")).resultMessage;
        StarInfoMoreActivity a = start(StarInfoMoreActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StarInfoMoreActivity.class).putExtra("info", (Parcelable) star));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("苏小雨", "女", "165", "47", "处女座", "汉族",
                "广东广州", "广州", "普通话,粤语", "中央戏剧学院", "舞蹈,钢琴", "中戏在读，擅长现代都市题材")));
        // Without the "info" extra the screen finishes at once.
        assertTrue(start(StarInfoMoreActivity.class, null).isFinishing());
    }
}
