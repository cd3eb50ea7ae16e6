/*
 * Routes a tap on a star media view to the activity's shared onClick after debouncing, so only one
 * of several rapid taps reaches it; the view selects the action.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarMediaTapListener extends DebouncingOnClickListener {

    final AddStarMediaActivity_ViewBinding binding;
    final AddStarMediaActivity activity;

    AddStarMediaTapListener(AddStarMediaActivity_ViewBinding binding, AddStarMediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
