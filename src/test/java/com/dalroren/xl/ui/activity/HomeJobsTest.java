package com.dalroren.xl.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeJobsTest extends AppTestBase {

    @Test
    public void explore() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup();
        HomeActivity home = c.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> texts(home.getWindow().getDecorView()).size() > 8);
        System.out.println("HOME " + texts(home.getWindow().getDecorView()));
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " " + ShadowAlertDialog.getLatestAlertDialog());
        int[] tabs = {R.id.bottom_tab_director_id, R.id.bottom_tab_msg_id, R.id.bottom_tab_star_id, R.id.bottom_tab_my_id};
        for (int t : tabs) {
            home.findViewById(t).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            try { Thread.sleep(500); } catch (InterruptedException e) { }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("TAB " + home.getResources().getResourceEntryName(t) + " " + texts(home.getWindow().getDecorView()));
            System.out.println("STARTED " + nextStarted());
        }
        c.pause().stop().destroy();
    }

    @Test
    public void explore2() {
        explore();
    }
}
