package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.google.gson.JsonObject;


import java.util.List;

/** Taps through Home's tabs and the screens' lists: rows, texts, pages and the screens they start. */
public abstract class ScreenJobsTestBase extends AppTestBase {

    /** Opens Home, selects this bottom tab and returns the screen's root view. */
    protected View homeTab(int tabId) throws Exception {
        // the tabs are process-wide singletons: made anew, as in a new process
        for (String tab : new String[]{"Recommond", "Director", "MsgHome", "Star", "My"}) {
            java.lang.reflect.Field f = Class.forName("com.dalroren.xl.ui.fragment." + tab + "Fragment").getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(tabId));
        return home.getWindow().getDecorView();
    }

    /** Taps an entry once it shows; the Intent of the screen it starts. */
    protected Intent tap(View entry, Class<? extends Activity> screen) {
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        return started(screen);
    }

    /** The next started activity of this screen (others started before it are skipped). */
    protected Intent started(Class<? extends Activity> screen) {
        Intent intent;
        do {
            intent = nextStarted();
            assertNotNull("not started: " + screen.getSimpleName(), intent);
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    protected static Intent intent(Class<? extends Activity> screen, String key, String value) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra(key, value);
    }

    /** The first record of a table of the server's state whose field has this value, or null. */
    protected JsonObject record(String table, String field, String value) {
        return server.records(table).stream().filter(r -> value.equals(r.get(field).getAsString())).findFirst().orElse(null);
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row showing this text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row with " + text);
    }

    /** Whether the list has a row showing this text, and the other one too unless it is null. */
    protected static boolean shows(RecyclerView list, String text, String other) {
        try {
            List<String> shown = texts(row(list, text));
            return other == null || shown.contains(other);
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The first shown list under root with a row showing this text, or null. */
    protected static RecyclerView listWith(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && shows((RecyclerView) root, text, null)) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = listWith(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view with exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The view of the pager's page fragment of this type whose argument has this value. */
    protected static View page(FragmentActivity activity, Class<?> type, String key, String value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && value.equals(f.getArguments().getString(key))) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName() + " " + key + "=" + value);
    }
}
