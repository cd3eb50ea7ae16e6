package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.config.AdConfigManager;
import com.dalroren.xl.ui.activity.login.LaunchActivity;

import org.robolectric.shadows.ShadowDialog;


import java.time.Duration;

/**
 * Starts the app as its user does: LaunchActivity, the privacy consent, then HomeActivity from the
 * Intent the launch screen sends (each test begins as a new process: AppTestBase.freshProcess); its screens
 * are destroyed after it.
 */
public abstract class AppStartBase extends AppTestBase {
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

}
