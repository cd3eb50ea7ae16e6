package com.dalroren.xl.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dalroren.xl.ui.activity.info.PlayActivity;

/**
 * describe: 启动意图与点击的检查，及软键盘的收起
 */
public class IntentSourceChecker {

    private static final long BLOCK_INTERVAL = 1000;
    private static long lastPassTime;

    /**
     * Hides the soft keyboard that the view is typing into, and drops its focus.
     */
    public static void hideKeyboard(TextView view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * True for a second action within a second of the last one let through, so a double tap opens
     * a page once.
     */
    public static boolean isBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (lastPassTime != 0 && now - lastPassTime < BLOCK_INTERVAL) {
            return true;
        }
        lastPassTime = now;
        return false;
    }

    /**
     * True when the intent carries its data in its data URI (as push vendor channels deliver it).
     */
    public static boolean isDataIntent(Intent intent) {
        return intent != null && intent.getData() != null;
    }

    /**
     * Opens a media url: a video in PlayActivity, anything else with the app that handles it, if
     * there is one.
     */
    public static void check(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String path = Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().endsWith(".mp4")) {
            PlayActivity.intentTo(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
