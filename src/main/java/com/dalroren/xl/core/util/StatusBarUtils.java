package com.dalroren.xl.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * describe: 状态栏颜色与图标模式
 */
public class StatusBarUtils {

    /**
     * Paints the status bar in the given color; the content stays below the bar.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * A transparent status bar with the content drawn under it.
     */
    public static void setTranslucent(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * A transparent status bar over the content, with dark icons.
     */
    public static void setStatusBar(Activity activity) {
        setTranslucent(activity);
        setStatusBarMode(activity, true);
    }

    /**
     * A status bar in the given color, with dark icons.
     */
    public static void setStatusBar(Activity activity, int color) {
        setStatusBarColor(activity, color);
        setStatusBarMode(activity, true);
    }

    /**
     * The app's usual bar: white with dark icons.
     */
    public static void apply(Activity activity) {
        setStatusBar(activity, Color.WHITE);
    }

    /**
     * dark true draws the status bar icons dark (for light bars; API 23 and up), false light.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
