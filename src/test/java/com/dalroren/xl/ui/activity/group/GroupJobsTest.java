/*
 * Robolectric tests of the crew list, crew detail and collected-crews screens, signed out unless a
 * test logs in. openCrewPage reaches the crew page through the home screen's msg tab and its
 * pager. The private click, row, frame and pullUp helpers act on views and then run the main
 * looper. names reads the name label of every row, scrolling to each one first. Tests check both
 * what the screens show and, through server, what it stored after a crew is collected or signed up
 * for.
 */
package com.dalroren.xl.ui.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.fragment.GroupFragment;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;
import com.dalroren.xl.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * It extends AppTestBase, so it defines its own click, row and frame helpers.
 */
public class GroupJobsTest extends AppTestBase {

    // P1: msg tab, page "片组": crews sorted by publish time, end time or sign-ups; keyword search by the
    // search button and by the IME action, clear; a crew opens GroupDetailActivity
    @Test
    public void crewsAreSortedAndSearchedAndOpenTheirDetail() {
        View page = openCrewPage();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The default order is by publish time.
        waitFor(() -> names(list).equals(Arrays.asList("《星辰大海》剧组", "《青春校园》剧组", "《江湖》剧组")));
        // Sorted by end time, the ended crew 《江湖》 comes first. Its sign button is disabled and the
        // row shows the ended label.
        click(page.findViewById(R.id.sortTimeEnd));
        waitFor(() -> names(list).equals(Arrays.asList("《江湖》剧组", "《青春校园》剧组", "《星辰大海》剧组")));
        assertFalse(row(list, 0).findViewById(R.id.sign).isEnabled());
        assertTrue(texts(row(list, 0)).contains("已截止"));
        click(page.findViewById(R.id.sortSignNum));
        // Sorted by sign-ups, 《青春校园》 leads.
        waitFor(() -> names(list).get(0).equals("《青春校园》剧组"));
        assertTrue(texts(row(list, 0)).contains("导演：李安然"));

        EditText keyword = page.findViewById(R.id.keywordEdit);
        View clear = page.findViewById(R.id.clear);
        keyword.setText("张艺");
        // Typing any text shows the clear button.
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(page.findViewById(R.id.search));
        // The keyword 张艺 keeps the two crews with that director.
        waitFor(() -> names(list).equals(Arrays.asList("《江湖》剧组", "《星辰大海》剧组")));
        click(clear);
        assertEquals("", keyword.getText().toString());
        // Clearing empties the field and makes the button INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        // The IME search action with an empty keyword brings back all three crews.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(list).size() == 3);

        click(row(list, 0));
        Intent detail = nextStarted();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        // In the restored order, the first row is crew 61.
        assertEquals("61", detail.getStringExtra("id"));
    }

    // P1 rules: the list pages on (10 a page) when scrolled to its end, and later pages keep the keyword
    @Test
    public void crewListPagesOnWithItsKeyword() throws Exception {
        // Twelve crews matching the keyword below go on the server, named as the expected list
        // spells out, so at 10 a page the search needs two pages.
        server.fillGroups(12);
        View page = openCrewPage();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The first unfiltered load must finish before typing, or its reply could fill the list
        // after the search.
        awaitAnswers();
        ((EditText) page.findViewById(R.id.keywordEdit)).setText("新剧");
        click(page.findViewById(R.id.search));
        awaitAnswers(); // the unfiltered first page has 10 rows too
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to row 9, the last of the page, puts the list at its end before the drag.
        row(list, 9);
        pullUp(page.findViewById(R.id.refreshLayout));
        List<String> expected = new ArrayList<>();
        for (int k = 1; k <= 12; k++) expected.add("《新剧" + k + "》剧组");
        // All twelve names in order prove that the second page was fetched with the same keyword
        // and appended.
        waitFor(() -> names(list).equals(expected));
    }

    // P2: the crew's details; its photo opens PhotoView; signed out "fav" asks for login; a star collects
    // the crew and signs up, and the server holds both
    @Test
    public void crewDetailIsCollectedAndSignedUpByAStar() {
        // Opened signed out.
        GroupDetailActivity detail = start(GroupDetailActivity.class, detailIntent("63"));
        TextView fav = detail.findViewById(R.id.fav), sign = detail.findViewById(R.id.sign);
        waitFor(() -> "《星辰大海》剧组".contentEquals(((TextView) detail.findViewById(R.id.name)).getText()));
        assertEquals("0人", ((TextView) detail.findViewById(R.id.signNum)).getText().toString());
        assertEquals("赵敏", ((TextView) detail.findViewById(R.id.casting_director)).getText().toString());
        click(detail.findViewById(R.id.photo_bg));
        Intent photo = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The background photo opens PhotoViewActivity on g63b.jpg.
        assertTrue(((MediaModel) photo.getParcelableExtra("current")).url.endsWith("/seed/g63b.jpg"));
        click(fav);
        // Signed out, fav only leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000003", "star123");
        click(fav);
        waitFor(() -> "已收藏".contentEquals(fav.getText()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A collected crew cannot be collected again, so the fav button is disabled.
        assertFalse(fav.isEnabled());
        click(sign);
        waitFor(() -> "已报名".contentEquals(sign.getText()));
        // The sign-up count goes from 0人 to 1人.
        assertEquals("1人", ((TextView) detail.findViewById(R.id.signNum)).getText().toString());
        assertTrue(server.followsGroup("3", "63"));
        // The server holds both the collection and the sign-up, for user 3 and crew 63.
        assertTrue(server.signedGroup("3", "63"));
    }

    // P3: my tab "fav group" (signed in) -> my collected crews -> a crew's detail; signed out it asks for login
    @Test
    public void collectedCrewsAreListedFromMyTab() {
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.bottom_tab_my_id));
        View favGroup = MyFragment.getInstance().getView().findViewById(R.id.favGroup);
        // Drains every queued Intent, so the next nextStarted sees only what favGroup starts.
        while (nextStarted() != null) {
            // the tab itself asks a signed-out user to log in once
        }
        click(favGroup);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000007", "user123");
        click(favGroup);
        Intent intent = nextStarted();
        assertEquals(FavGroupListActivity.class.getName(), intent.getComponent().getClassName());
        FavGroupListActivity fav = start(FavGroupListActivity.class, intent);
        RecyclerView list = fav.findViewById(R.id.recyclerView);
        // User 7 has collected only crew 61.
        waitFor(() -> names(list).equals(Arrays.asList("《青春校园》剧组")));
        click(row(list, 0));
        Intent detail = nextStarted();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("61", detail.getStringExtra("id"));
    }

    // P2/P3 rules: a crew past its end can't be signed up for; the server refuses a user who is not a
    // star and its tip reaches the user; with nothing collected the list shows its hint
    @Test
    public void closedCrewsAndNonStarsCannotSignUpAndAnEmptyFavListSaysSo() {
        login("13800000007", "user123");
        GroupDetailActivity closed = start(GroupDetailActivity.class, detailIntent("62"));
        waitFor(() -> "《江湖》剧组".contentEquals(((TextView) closed.findViewById(R.id.name)).getText()));
        // Crew 62 has ended, so even a signed-in user gets a disabled sign button.
        assertFalse(closed.findViewById(R.id.sign).isEnabled());
        GroupDetailActivity open = start(GroupDetailActivity.class, detailIntent("61"));
        TextView sign = open.findViewById(R.id.sign);
        waitFor(() -> "《青春校园》剧组".contentEquals(((TextView) open.findViewById(R.id.name)).getText()));
        assertTrue(sign.isEnabled());
        click(sign);
        // The server's refusal text reaches the user as a toast.
        waitFor(() -> "只有艺人可以报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("报名", sign.getText().toString());
        // The label stays 报名 and nothing is stored for user 7.
        assertFalse(server.signedGroup("7", "61"));

        // Logs out first, so the second login starts from no session.
        com.dalroren.xl.api2.UserSession.logout();
        login("13800000003", "star123");
        FavGroupListActivity fav = start(FavGroupListActivity.class, null);
        // Star 3 starts this test with nothing collected, so the empty hint shows and no rows are
        // bound.
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("暂无关注记录"));
        assertEquals(0, ((RecyclerView) fav.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The app's home, msg tab, page "片组". */
    private View openCrewPage() {
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.bottom_tab_msg_id));
        ViewPager pager = MsgHomeFragment.getInstance().getView().findViewById(R.id.viewPager);
        // Pager page 1 is the crew page; frame lets the pager create it before its fragment's view
        // is read.
        pager.setCurrentItem(1);
        frame();
        return GroupFragment.getInstance().getView();
    }

    private static Intent detailIntent(String id) {
        // The Intent is built directly, carrying only the crew id the screen needs.
        return new Intent(ApplicationProvider.getApplicationContext(), GroupDetailActivity.class).putExtra("id", id);
    }

    private void frame() {
        // Runs main-looper tasks due within the next 50 ms, so layout and binding that are already
        // posted complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void click(View view) {
        // Fails with a clear assertion rather than a NullPointerException when the view is
        // missing.
        assertNotNull(view);
        view.performClick();
        // Runs the work the click posted before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(RecyclerView list, int position) {
        // Scrolling and a frame first make sure the holder is bound; an off-screen position would
        // give null.
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** Drags a finger up over the layout and lifts it, as a user asks for more at the list's end. */
    private void pullUp(View layout) {
        // Starting at the layout's centre, ten moves of 40 px, 10 ms apart, take the finger 400 px
        // up before it lifts at t + 120.
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, y - 40 * k, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The crew names the list shows, in order. */
    private List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every item is scrolled into view in turn, so the list's scroll position changes as a
        // side effect.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.name)).getText().toString());
        }
        return out;
    }
}
