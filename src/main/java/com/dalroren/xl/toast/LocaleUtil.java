/*
 * Applies the app's language choice, kept in preferences under PREF_LANGUAGE, to a context's
 * resources. applyLocale reads the saved tag and passes it to updateLocale, which saves it again,
 * turns it into a Locale and updates the base context's resource configuration. An empty tag means
 * no choice and is only applied when force is true, in which case the saved default is used.
 */
package com.dalroren.xl.toast;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalroren.xl.prefs.PrefsHelper;

import java.util.Locale;

public class LocaleUtil {

    /**
     * Captured once, when the class loads, so forcing an empty tag restores the locale of that
     * moment.
     */
    protected static Locale defaultLocale = Locale.getDefault();

    public static void applyLocale(ContextWrapper context) {
        applyLocale(context, false);
    }

    public static void applyLocale(ContextWrapper context, boolean force) {
        String lang = PrefsHelper.getStringOrDefault("PREF_LANGUAGE", "");
        updateLocale(context, lang, force);
    }

    public static void updateLocale(ContextWrapper context, String lang, boolean force) {

        // The tag is saved before any check, so an empty tag also clears an earlier choice.
        PrefsHelper.putString("PREF_LANGUAGE", lang);

        // Without force, an empty tag leaves the current configuration alone.
        if (lang.equals("") && !force) {
            return;
        }
        try {
            Locale targetLocale = null;
            if (lang.equals("")) {
                targetLocale = defaultLocale;
            } else if (lang.contains("-r") || lang.contains("-")) {
                // Splits on a hyphen with an optional "r" after it: "zh-rCN" and "zh-CN" both give
                // "zh" and "CN".
                String[] split = lang.split("\\-(r)?");
                targetLocale = new Locale(split[0], split[1]);
            } else {
                targetLocale = new Locale(lang);
            }
            if (targetLocale != null) {
                Resources resources = context.getBaseContext().getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.locale = targetLocale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } catch (Exception e) {
        }
    }
}
