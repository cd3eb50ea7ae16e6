/*
 * Stand-in for lib.privacy.core.guard.util.PrivacyGuard, a library no registry serves (none by
 * that name is known). The app sets it up before showing the privacy dialog (init) and starts it
 * once the user has agreed (start); it keeps the application context and whether it has started,
 * and guards nothing else.
 */
package lib.privacy.core.guard.util;

import android.content.Context;

public class PrivacyGuard {
    private static Context appContext;
    private static boolean started;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start() {
        started = true;
    }
}
