/*
 * Robolectric tests of the star tab in HomeActivity, run against the test server that AppTestBase
 * provides. openStarTab opens the home screen, taps the star tab and waits for the four hot-star
 * cards; it also stores the controller in home, which one test needs, so every test calls it
 * first. click, topCard, topName and swipeTopCard act on the card stack and read the top card, and
 * each tap idles the main looper before anything is checked. The follow tests compare the fav
 * button's toasts and icon with the server's fan count for star "2" and its follow record for user
 * "7".
 */
package com.dalroren.xl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.info.StarSearchActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The star tab: hot-star cards (S1) and following the top card's star (S2). */
public class StarJobsTest extends AppTestBase {

    /**
     * Set only by openStarTab; followChangedOnStarHomeReloadsTheCards uses its activity as the
     * Context for the StarHome intent.
     */
    private ActivityController<HomeActivity> home;

    private View openStarTab() {
        home = open(HomeActivity.class, null);
        click(home.get().findViewById(R.id.bottom_tab_star_id));
        // The tab's view is read from the fragment's shared instance after the tap has shown it.
        View tab = StarFragment.getInstance().getView();
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // The cards may arrive after the tab opens, so this waits until the adapter holds all four
        // stars and at least one card is laid out; reading topCard before that would find no
        // child.
        waitFor(() -> cards.getAdapter().getItemCount() == 4 && cards.getChildCount() > 0);
        return tab;
    }

    private void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main thread, so the checks that follow see its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View topCard(View tab) {
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // The last child is taken as the top card, the one drawn over the others.
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    private static String topName(View tab) {
        return ((TextView) topCard(tab).findViewById(R.id.name)).getText().toString();
    }

    /** Drags the top card across the stack, as a finger would. */
    private static void swipeTopCard(View tab) {
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        View top = topCard(tab);
        float x = top.getLeft() + top.getWidth() / 2f, y = top.getTop() + top.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the list's width further right; with a width
            // of 1000 px they reach x+100, x+200 … x+1000.
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + i * cards.getWidth() / 10f, y, 0));
        }
        // The finger lifts 176 ms after touching down, at a full list width from where it started.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x + cards.getWidth(), y, 0));
        // Advances the main looper's clock by two seconds so the card's exit settles before the
        // new top card is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // S1: the hot stars, most followed on top; next/previous and a swipe cycle the stack; a card opens StarHome
    @Test
    public void hotStarCardsCycleAndOpenStarHome() {
        View tab = openStarTab();
        assertEquals("本周热门艺人", ((TextView) tab.findViewById(R.id.title)).getText().toString());
        // In the test data 林一 has the most followers, so he is on top; next, then previous, bring
        // him back, and a swipe moves on just as next does.
        assertEquals("林一", topName(tab));
        assertEquals("180 | 68 | 金牛座", ((TextView) topCard(tab).findViewById(R.id.intro)).getText().toString());
        click(tab.findViewById(R.id.next));
        assertEquals("苏小雨", topName(tab));
        click(tab.findViewById(R.id.previous));
        assertEquals("林一", topName(tab));
        swipeTopCard(tab);
        assertEquals("苏小雨", topName(tab));
        click(topCard(tab).findViewById(R.id.content));
        Intent intent = nextStarted();
        assertEquals(StarHomeActivity.class.getName(), intent.getComponent().getClassName());
        // In the test data 苏小雨's id is "3", so this checks that the card passes its own star's id.
        assertEquals("3", intent.getStringExtra("id"));
        click(tab.findViewById(R.id.search));
        assertEquals(StarSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // S2: follow/unfollow the top card's star; the server's fan count follows (signed out: see the next test)
    @Test
    public void favTogglesFollowOfTheTopCardsStar() {
        login("13800000007", "user123");
        View tab = openStarTab();
        // Star "2" is 林一, the top card, and user 7 already follows him, so the first tap unfollows
        // ("已取消") and his count goes from 3 to 2.
        assertEquals(3, server.fansOf("2"));
        click(tab.findViewById(R.id.fav));
        waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.fansOf("2"));
        assertFalse(server.follows("7", "2"));
        click(tab.findViewById(R.id.fav));
        waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.follows("7", "2"));
        assertEquals(3, server.fansOf("2"));
    }

    // S2, signed out: the fav button opens the login screen and the server is untouched
    @Test
    public void favSignedOutOpensLogin() {
        View tab = openStarTab();
        click(tab.findViewById(R.id.fav));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Signed out, the tap starts only the login screen, so the count stays at 3.
        assertEquals(3, server.fansOf("2"));
    }

    // S2 with S5: a follow changed on the star's page reloads the cards, so the fav icon follows the server
    @Test
    public void followChangedOnStarHomeReloadsTheCards() {
        login("13800000007", "user123");
        View tab = openStarTab();
        ImageView fav = tab.findViewById(R.id.fav);
        assertEquals(R.drawable.icon_star_fav_h, shadowOf(fav.getDrawable()).getCreatedFromResId());
        // The star's page is built on its own for star "2" instead of through a card, so the tab's
        // fragment stays alive and can be checked afterwards.
        StarHomeActivity page = Robolectric.buildActivity(StarHomeActivity.class,
                new Intent(home.get(), StarHomeActivity.class).putExtra("id", "2")).setup().get();
        // Waits until the page shows that the follow is in place, so the tap below is an unfollow.
        waitFor(() -> "取消关注".contentEquals(((TextView) page.findViewById(R.id.favTxt)).getText()));
        click(page.findViewById(R.id.fav));
        // The tab's icon can change here only if the unfollow made on the other page caused the
        // cards to reload.
        waitFor(() -> shadowOf(fav.getDrawable()).getCreatedFromResId() == R.drawable.icon_star_fav_nomal);
        assertFalse(server.follows("7", "2"));
    }
}
