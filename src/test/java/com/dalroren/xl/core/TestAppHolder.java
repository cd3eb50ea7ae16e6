package com.dalroren.xl.core;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: SoLoader has no native library folder there, so it is put in test
 * mode before AppHolder initialises Fresco. Robolectric picks this class up by its name.
 */
public class TestAppHolder extends AppHolder {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
