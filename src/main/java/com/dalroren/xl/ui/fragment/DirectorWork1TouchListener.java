/*
 * Forwards every touch that reaches the view it is attached to into DirectorWork1Fragment's view
 * pager. It returns the pager's dispatch result as the touch result.
 */
package com.dalroren.xl.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class DirectorWork1TouchListener implements View.OnTouchListener {

    final DirectorWork1Fragment fragment;

    DirectorWork1TouchListener(DirectorWork1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.mViewpager.dispatchTouchEvent(event);
    }
}
