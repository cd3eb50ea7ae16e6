package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Helpers of the login and account tests: screens opened here are destroyed after the test (so they
 * leave the event bus), taps idle the main looper as the debounced listeners need.
 */
public abstract class AccountScreensBase extends AppTestBase {
    protected ActivityController<HomeActivity> homeController;

    protected <T extends Activity> T open(Intent intent, Class<T> type) {
        return start(type, intent);
    }

    /** HomeActivity as the launch screen opens it; its tab fragments are process-wide singletons, made anew here. */
    protected HomeActivity home() throws Exception {
        for (String name : new String[]{"Recommond", "Home", "Action", "Director", "MsgHome", "Msg", "Group", "Star", "My"}) {
            Field f = Class.forName("com.dalroren.xl.ui.fragment." + name + "Fragment").getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        homeController = open(HomeActivity.class, null);
        return homeController.get();
    }

    protected void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the last view under root that shows exactly this text (a sheet's button, below its title). */
    protected void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    private static View find(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
                View hit = find(((ViewGroup) v).getChildAt(k), text);
                if (hit != null) return hit;
            }
        }
        return v instanceof TextView && text.equals(((TextView) v).getText().toString()) ? v : null;
    }

    protected String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next started activity, which must be of this type. */
    protected Intent started(Class<?> type) {
        Intent i = nextStarted();
        assertNotNull(i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Puts a WeChat app (no signature check is asked for) with a launcher screen on the device. */
    protected void installWeChat() throws Exception {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(pm).installPackage(wx);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
    }
}
