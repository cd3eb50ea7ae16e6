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
import com.dalroren.xl.ui.activity.login.LaunchActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its user does: LaunchActivity, the privacy consent, then HomeActivity from the
 * Intent the launch screen sends (each test begins as a new process: AppTestBase.freshProcess); its screens
 * are destroyed after it.
 */
public abstract class AppStartBase extends AppTestBase {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Also lets the answers still on their way arrive (else they land in the next test). */
    @After
    public void destroyScreens() throws Exception {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
        awaitAnswers();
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
