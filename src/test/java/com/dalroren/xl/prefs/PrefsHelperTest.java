package com.dalroren.xl.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void storedValuesReadBackAndDefaultsApply() {
        Context context = ApplicationProvider.getApplicationContext();
        PrefsHelper.init(context, "prefs_test");
        assertTrue(PrefsHelper.putBoolean("show_private", true));
        assertTrue(PrefsHelper.getBoolean("show_private", false));
        assertFalse(PrefsHelper.getBoolean("missing", false));
        PrefsHelper.putString("token", "abc");
        assertEquals("abc", PrefsHelper.getString("token"));
        assertEquals("", PrefsHelper.getString("nothing"));
        assertEquals("dflt", PrefsHelper.getStringOrDefault("nothing", "dflt"));
    }
}
