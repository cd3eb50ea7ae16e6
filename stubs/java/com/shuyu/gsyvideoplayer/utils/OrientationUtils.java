// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils), a library no reachable
// registry serves. Only the members the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the screen of a video page between portrait and landscape: on the fullscreen button
 * (resolveByClick) and, while auto-rotate is on, as the device is turned.
 */
public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener sensor;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** After a click, the turn of the device is followed again once it matches the clicked side. */
    private boolean clickLocked;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        sensor = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                follow(degrees);
            }
        };
        sensor.enable();
    }

    private void follow(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        boolean autoRotate = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        int wanted;
        if (degrees >= 300 || degrees <= 30) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 240 && degrees <= 300) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees >= 60 && degrees <= 120) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            return;
        }
        boolean wantedLandscape = wanted != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        boolean isLandscape = screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (clickLocked) {
            if (wantedLandscape == isLandscape) {
                clickLocked = false;
            }
            return;
        }
        if (autoRotate && wanted != screenType) {
            setScreenType(wanted);
        }
    }

    private void setScreenType(int type) {
        screenType = type;
        activity.setRequestedOrientation(type);
    }

    /** The side the screen is turned to: an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getScreenType() {
        return screenType;
    }

    /** The fullscreen button: portrait goes landscape, landscape goes back to portrait. */
    public void resolveByClick() {
        clickLocked = true;
        setScreenType(screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Stops following the device's turn. */
    public void releaseListener() {
        sensor.disable();
    }
}
