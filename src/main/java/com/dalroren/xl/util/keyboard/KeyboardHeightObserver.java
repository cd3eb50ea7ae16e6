/*
 * Reports soft keyboard show and hide by watching the height of the window's visible frame. The
 * constructor registers a KeyboardLayoutListener on the decor view. That listener records the
 * height in lastHeight and calls the Listener when a layout changes it by more than 200 px.
 */
package com.dalroren.xl.util.keyboard;

import android.app.Activity;
import android.view.View;

public class KeyboardHeightObserver {

    Listener listener;

    View decorView;
    /**
     * Zero until the first layout pass records a baseline; after that it changes only on a jump of
     * more than 200 px.
     */
    int lastHeight;

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * No handle is returned, and nothing here removes the layout listener, so reporting lasts as
     * long as the decor view's tree observer keeps it.
     */
    public static void attach(Activity act, Listener listener) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(act);
        observer.setListener(listener);
    }

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
