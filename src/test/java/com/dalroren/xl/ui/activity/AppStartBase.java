package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.config.AdConfigManager;
import com.dalroren.xl.prefs.PrefsHelper;
import com.dalroren.xl.ui.activity.login.LaunchActivity;
import com.dalroren.xl.ui.fragment.ActionFragment;
import com.dalroren.xl.ui.fragment.DirectorFragment;
import com.dalroren.xl.ui.fragment.GroupFragment;
import com.dalroren.xl.ui.fragment.HomeFragment;
import com.dalroren.xl.ui.fragment.MsgFragment;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;
import com.dalroren.xl.ui.fragment.MyFragment;
import com.dalroren.xl.ui.fragment.RecommondFragment;
import com.dalroren.xl.ui.fragment.StarFragment;
import com.dalroren.xl.upload.UploadManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its user does: LaunchActivity, the privacy consent, then HomeActivity from the
 * Intent the launch screen sends. Each test begins as a new process; its screens are destroyed after it.
 */
public abstract class AppStartBase extends AppTestBase {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * The state the app keeps per process (first-launch flag, singletons, the prefs opened by the
     * first Application) as a new process of this test's app has it.
     */
    @Before
    public void freshProcess() throws Exception {
        LaunchActivity.sFirstLaunch = true;
        Field prefs = PrefsHelper.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        PrefsHelper.init(ApplicationProvider.getApplicationContext(), "app_prefs");
        for (Class<?> c : new Class<?>[]{AdConfigManager.class, UploadManager.class, RecommondFragment.class,
                HomeFragment.class, ActionFragment.class, DirectorFragment.class, MsgHomeFragment.class,
                MsgFragment.class, GroupFragment.class, StarFragment.class, MyFragment.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent != null ? intent
                : new Intent(ApplicationProvider.getApplicationContext(), type)).setup();
        screens.add(c);
        return c;
    }

    /** First start: LaunchActivity, privacy agreed, the launch timer; returns the Intent it starts (HomeActivity). */
    protected Intent firstStart() {
        open(LaunchActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        waitFor(() -> AdConfigManager.getInstance().getConfig() != null);
        return home;
    }

    protected HomeActivity launchHome() {
        return open(HomeActivity.class, firstStart()).get();
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view under root showing this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
