/*
 * Robolectric tests of the directors' directory, used while signed out. Each test opens the
 * director tab, or a screen by Intent with director id 71, waits for the server's data to show,
 * and taps rows, tabs and buttons. It then checks the Intent each tap starts. Items that open a
 * web page are compared with link(), built from ServiceFactory's base URL. Items that open a
 * poster are checked by the ending of the MediaModel URL passed to PhotoViewActivity.
 */
package com.dalroren.xl.ui.activity.director;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.ScreenJobsTestBase;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.fragment.DirectorActionFragment;
import com.dalroren.xl.ui.fragment.DirectorWork2Fragment;

import org.junit.Test;

/** The directors' directory (R1–R5), signed out, on director 71 (张艺). */
public class DirectorJobsTest extends ScreenJobsTestBase {

    /** The page every seed item links to. */
    /** The seed's director links: the stand-in server's about page. */
    private static String link() {
        // Built on each call from ServiceFactory.getBaseUrl plus the about path, so it matches
        // whatever base address the app is using.
        return ServiceFactory.getBaseUrl() + "appapi/h5/about";
    }

    // R1: the director tab lists the directors; one opens its detail.
    @Test
    public void directorTabListsDirectors() throws Exception {
        View tab = homeTab(R.id.bottom_tab_director_id);
        // The list is found by a row it shows, so the lambda looks it up again on each check until
        // the first page has arrived.
        waitFor(() -> listWith(tab, "张艺") != null && shows(listWith(tab, "张艺"), "李安然", null));
        click(row(listWith(tab, "张艺"), "李安然"));
        assertEquals("72", started(DirectorDetailActivity.class).getStringExtra("id"));
    }

    // R1: scrolled to its end and pulled up, the list loads the next page.
    @Test
    public void directorListLoadsNextPage() throws Exception {
        // Twelve more directors make the total exceed one page; after the next load the adapter
        // holds 14 rows.
        server.addDirectors(12);
        View tab = homeTab(R.id.bottom_tab_director_id);
        waitFor(() -> listWith(tab, "张艺") != null);
        RecyclerView list = listWith(tab, "张艺");
        // The first page stops at 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // Lets the list lay out at its end before the drag starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Four events go to the list's parent with the same time t. The finger goes down at y 300,
        // moves to 200 and then 0, and lifts at 0. That 300-pixel upward drag is the pull-up that
        // asks for the next page.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        // 10 rows from the first page plus the rest from the second make 14.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertTrue(shows(list, "导演12", null));
    }

    // R2: profile; works and action tabs switch on the screen; items open the web page or the poster; more screens.
    @Test
    public void detailSwitchesTabsAndOpensItems() {
        DirectorDetailActivity detail = start(DirectorDetailActivity.class, intent(DirectorDetailActivity.class, "id", "71"));
        RecyclerView works = detail.findViewById(R.id.works), actions = detail.findViewById(R.id.actions);
        waitFor(() -> shows(works, "《少年游》", null) && shows(works, "《江湖》", null));
        // The window's texts show the name, an action and a news title together.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张艺", "《少年游》热播中", "《少年游》收视破二")));
        // The works tab swaps the same list's rows: earlier works replace 《少年游》 with 《老城旧事》.
        click(withText(detail.findViewById(R.id.tabWork), "往期作品"));
        assertTrue(shows(works, "《老城旧事》", null));
        assertFalse(shows(works, "《少年游》", null));
        click(row(works, "《老城旧事》"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        // The on-air action opens the web page.
        click(row(actions, "《少年游》热播中"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        click(withText(detail.findViewById(R.id.tabAction), "拍摄中"));
        click(row(actions, "《江湖》横店拍摄中"));
        // A shooting action opens its poster instead of a page.
        assertTrue(((MediaModel) started(PhotoViewActivity.class).getParcelableExtra("current")).url.endsWith("/seed/dp85.jpg"));
        click(row(detail.findViewById(R.id.news), "《少年游》收视破二"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        click(detail.findViewById(R.id.outLink));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        click(detail.findViewById(R.id.moreWork));
        // Each "more" button passes the director id 71 on to its own screen.
        assertEquals("71", started(DirectorWorkActivity.class).getStringExtra("id"));
        click(detail.findViewById(R.id.moreAction));
        assertEquals("71", started(DirectorActionActivity.class).getStringExtra("id"));
        click(detail.findViewById(R.id.moreNews));
        assertEquals("71", started(DirectorNewsActivity.class).getStringExtra("id"));
    }

    // R3: representative works in a pager (opening on the second), earlier works in a list; both open the page.
    @Test
    public void worksPagerAndList() {
        DirectorWorkActivity work = start(DirectorWorkActivity.class, intent(DirectorWorkActivity.class, "id", "71"));
        View pager = work.findViewById(R.id.mViewpager);
        // The pager opens on the second work, so once loaded the name label reads 江湖.
        waitFor(() -> "江湖".equals(((TextView) work.findViewById(R.id.name)).getText().toString()));
        // Tapping a picture inside the pager opens the work's page.
        click(find(pager, WebImageView.class));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        click(withText(work.findViewById(R.id.tabLay), "往期作品"));
        // Earlier works live in DirectorWork2Fragment with argument id 71; 江湖 must not appear
        // among them.
        RecyclerView older = page(work, DirectorWork2Fragment.class, "id", "71").findViewById(R.id.recyclerView);
        waitFor(() -> shows(older, "老城旧事", null));
        assertFalse(shows(older, "江湖", null));
        click(row(older, "老城旧事"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
    }

    // R4: actions by status in three tabs: on air opens the page, shooting and preparing the poster.
    @Test
    public void actionsByStatus() {
        DirectorActionActivity action = start(DirectorActionActivity.class, intent(DirectorActionActivity.class, "id", "71"));
        // The fragment with status "1" is the on-air page.
        RecyclerView onAir = page(action, DirectorActionFragment.class, "status", "1").findViewById(R.id.recyclerView);
        waitFor(() -> shows(onAir, "《少年游》热播中", null));
        click(row(onAir, "《少年游》热播中"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
        click(withText(action.findViewById(R.id.tabLay), "筹备中"));
        // Status "3" is the preparing page; the shooting action must not be listed there.
        RecyclerView preparing = page(action, DirectorActionFragment.class, "status", "3").findViewById(R.id.recyclerView);
        waitFor(() -> shows(preparing, "《长安少年》筹备中", null));
        assertFalse(shows(preparing, "《江湖》横店拍摄中", null));
        click(row(preparing, "《长安少年》筹备中"));
        // A preparing action opens its poster, dp86.
        assertTrue(((MediaModel) started(PhotoViewActivity.class).getParcelableExtra("current")).url.endsWith("/seed/dp86.jpg"));
    }

    // R5: the director's news, each opening its page.
    @Test
    public void newsListOpensArticles() {
        DirectorNewsActivity news = start(DirectorNewsActivity.class, intent(DirectorNewsActivity.class, "id", "71"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Each news row shows its title with its source.
        waitFor(() -> shows(list, "张艺：好演员要沉得住气", "影视周刊") && shows(list, "《少年游》收视破二", "娱乐日报"));
        // News of another director is not listed.
        assertFalse(shows(list, "李安然谈都市剧创作", null));
        click(row(list, "张艺：好演员要沉得住气"));
        assertEquals(link(), started(WebViewActivity.class).getStringExtra("url"));
    }
}
