/*
 * Drives the home screen's feed and action page against the test server's fixed data. Each test
 * starts HomeActivity or opens the action page and waits on the adapter count. It then taps views
 * and checks the started intent's class and extras, or the dialog that was shown. Sessions come
 * from login with fixed phone numbers and passwords. The publish test logs the agent out before
 * the next login, so each role's check runs under its own session.
 */
package com.dalroren.xl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.ui.FeedScreensBase;
import com.dalroren.xl.ui.activity.action.ActionDetailActivity;
import com.dalroren.xl.ui.activity.action.PublishActionActivity;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.activity.msg.TopicActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class HomeJobsTest extends FeedScreensBase {

    // H1: the home feed's bodies, and where a tap on each leads
    @Test
    public void homeFeedShowsItsBodiesAndTapsOpenTheirScreens() {
        // The intent is null. The feed is read through HomeFragment's getInstance, so getView
        // depends on the fragment the activity attached.
        start(com.dalroren.xl.ui.activity.HomeActivity.class, null);
        RecyclerView list = HomeFragment.getInstance().getView().findViewById(R.id.recyclerView);
        // Seven rows is the whole fixed feed; the rows below are indexed 0 to 6.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(texts(row(list, 0)).contains("《长安少年》全国招募"));
        click(row(list, 0).findViewById(R.id.layout));
        assertStarted(MsgDetailActivity.class, "msg_id", "31");
        // Row 1 holds a ViewPager of stars. Tapping the first page's content opens that star's
        // home with id 2.
        ViewPager stars = row(list, 1).findViewById(R.id.starsBig);
        assertTrue(texts(stars).contains("林一"));
        click(stars.getChildAt(0).findViewById(R.id.content));
        assertStarted(StarHomeActivity.class, "id", "2");
        assertTrue(texts(row(list, 2)).contains("暑期大戏招募"));
        click(row(list, 2).findViewById(R.id.layout));
        assertStarted(TopicActivity.class, "id", "91");
        assertTrue(texts(row(list, 3)).contains("最新动态"));
        assertTrue(texts(row(list, 4)).contains("《青春校园》剧组"));
        // Row 5's image opens the article in WebViewActivity. The title extra is checked here, and
        // the URL is checked once that intent is started.
        click(row(list, 5).findViewById(R.id.img));
        Intent article = assertStarted(WebViewActivity.class, "title", "新人如何准备试镜");
        WebViewActivity web = start(WebViewActivity.class, article);
        WebView page = web.findViewById(R.id.topicHtmlView);
        assertEquals(com.dalroren.xl.network.ServiceFactory.getBaseUrl() + "appapi/h5/about", shadowOf(page).getLastLoadedUrl());
    }

    // H1 (HomeListPresenter): the feed's one page stops load-more; a pull-down reads it again in place
    @Test
    public void homeFeedStopsAtItsEndAndRefreshesInPlace() {
        login("13800000002", "star123");
        start(com.dalroren.xl.ui.activity.HomeActivity.class, null);
        RecyclerView list = HomeFragment.getInstance().getView().findViewById(R.id.recyclerView);
        View layout = HomeFragment.getInstance().getView().findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // Bringing up the last row puts the list's end in view before the pull-up. A result of 0
        // is the check that load-more is stopped for the single page.
        row(list, 6);
        assertEquals(0f, pull(layout, -600), 0f);
        postAction("首页新动态");
        row(list, 0);
        assertTrue(pull(layout, 600) > 0);
        // After the pull-down, row 3's nested actions list reaches 3 with the new post while the
        // feed stays at 7 rows. So the refresh replaced the rows rather than appending them.
        waitFor(() -> ((RecyclerView) row(list, 3).findViewById(R.id.actions)).getAdapter().getItemCount() == 3);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    // H2: hot actions: an item opens its detail (or its notice), "fav" on my own action deletes it
    @Test
    public void hotActionsOpenTheirDetailAndMyOwnIsDeletedByFav() {
        login("13800000002", "star123");
        RecyclerView list = openActionPage();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Row 0 is an action tied to a notice, so it opens notice 31. Row 2 is the signed-in
        // star's own action, id 11, which opens the action detail.
        click(row(list, 0).findViewById(R.id.itemView));
        assertStarted(MsgDetailActivity.class, "msg_id", "31");
        click(row(list, 2).findViewById(R.id.itemView));
        assertStarted(ActionDetailActivity.class, "id", "11");
        assertTrue(texts(row(list, 2)).contains("删除"));
        // On the user's own action the fav button reads as delete. Clicking it removes the action
        // on the server, and the list drops to two.
        click(row(list, 2).findViewById(R.id.fav));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(server.hasAction("11"));
    }

    // X2 (entry): "publish" shows on the action page only: signed out -> login, agent -> notice,
    // not a star -> "get certified" dialog -> StarAuthActivityNew
    @Test
    public void publishIsOfferedToStarsOnly() {
        com.dalroren.xl.ui.activity.HomeActivity home = start(com.dalroren.xl.ui.activity.HomeActivity.class, null);
        // publish belongs to RecommondFragment's view and stays hidden until the action page is
        // showing.
        View publish = RecommondFragment.getInstance().getView().findViewById(R.id.publish);
        assertEquals(View.GONE, publish.getVisibility());
        showActionPage(home);
        assertEquals(View.VISIBLE, publish.getVisibility());
        // While signed out, publish only starts LoginActivity; no extras are checked.
        click(publish);
        assertStarted(LoginActivity.class, null, null);
        login("13800000004", "agent123");
        click(publish);
        // For an agent, publish shows an alert and starts nothing.
        assertEquals("经纪人暂未开通发布动态功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, nextStarted());
        UserSession.logout();
        login("13800000007", "user123");
        // A signed-in user who is not a star gets a dialog offering certification. Its button is
        // found by its text and opens StarAuthActivityNew.
        click(publish);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("认证艺人才能发布动态哦，快让导演和粉丝眼熟你"));
        click(withText(dialog.getWindow().getDecorView(), "去认证"));
        assertStarted(StarAuthActivityNew.class, null, null);
    }
}
