package com.dalroren.xl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.fragment.ActionFragment;
import com.dalroren.xl.ui.fragment.RecommondFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Helpers for the home tab's lists: rows, clicks, pulls and a posted action. */
public abstract class FeedScreensBase extends AppTestBase {

    /** Opens the app's home screen, taps its action tab and returns the action list. */
    protected RecyclerView openActionPage() {
        return showActionPage(start(HomeActivity.class, null));
    }

    /** Taps the action tab of this home screen and returns the action list. */
    protected RecyclerView showActionPage(HomeActivity home) {
        click(withText(RecommondFragment.getInstance().getView(), home.getString(R.string.tab_action)));
        frame();
        assertEquals(1, ((ViewPager) RecommondFragment.getInstance().getView().findViewById(R.id.viewPager)).getCurrentItem());
        return ActionFragment.getInstance().getView().findViewById(R.id.recyclerView);
    }

    protected void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row at this position, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity: asserts its class and one string extra. */
    protected Intent assertStarted(Class<?> type, String key, String value) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    /**
     * Drags a finger dy pixels over the refresh layout (down: positive) and lifts it; returns how
     * far its content and indicators had moved just before the release (0: it did not take the pull).
     */
    protected float pull(View layout, int dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, y + dy * k / 10f, 0));
        }
        float followed = 0;
        for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
            followed += Math.abs(((ViewGroup) layout).getChildAt(i).getTranslationY());
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return followed;
    }


    /** The signed-in user publishes an action with one photo through the app's API. */
    protected void postAction(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("img", "[{\"url\":\"" + ServiceFactory.getBaseUrl() + "seed/p.jpg\",\"w\":0,\"h\":0}]");
        final boolean[] done = {false};
        ServiceFactory.getInstance().create(MiniApi.class).publishWork(map).enqueue(new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }
}
