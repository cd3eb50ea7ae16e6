package com.dalroren.xl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.FeedScreensBase;

import org.junit.Before;
import org.junit.Test;

/**
 * The lists' paging (SimpleRecyclerAdapter + SimpleListPresenter), through the home tab's hot
 * actions: the server pages them by 10, newest first; star 林一 posts 9 more to make 12.
 */
public class ActionListJobsTest extends FeedScreensBase {

    @Before
    public void twelveActions() {
        login("13800000002", "star123");
        for (int k = 1; k <= 9; k++) {
            postAction("动态" + k);
        }
    }

    // H2 rules: the first page holds 10; load-more appends the next page; at the end it loads no more
    @Test
    public void firstPageShowsLoadMoreAppendsTheNextAndTheEndStopsIt() {
        RecyclerView list = openActionPage();
        View layout = ActionFragment.getInstance().getView().findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(texts(row(list, 0)).contains("动态9"));
        row(list, 9);
        pull(layout, -600);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(list, 11)).contains("新戏开机，感谢剧组的照顾！"));
        assertEquals(0f, pull(layout, -600), 0f);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    // H2 rules: a pull-down reads page 1 again and replaces the list with it
    @Test
    public void refreshReplacesTheList() {
        RecyclerView list = openActionPage();
        View layout = ActionFragment.getInstance().getView().findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        postAction("刷新后的新动态");
        assertTrue(pull(layout, 600) > 0);
        waitFor(() -> texts(row(list, 0)).contains("刷新后的新动态"));
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 1)).contains("动态9"));
    }
}
