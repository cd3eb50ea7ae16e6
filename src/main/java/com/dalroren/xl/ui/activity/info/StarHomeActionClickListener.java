/*
 * A debounced click handler created by StarHomeActivity's view binding. Each click goes to
 * StarHomeActivity.onClick with the clicked view.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHomeActionClickListener extends DebouncingOnClickListener {
    final StarHomeActivity_ViewBinding binding;
    final StarHomeActivity activity;

    StarHomeActionClickListener(StarHomeActivity_ViewBinding starhomeactivity_viewbinding, StarHomeActivity starHomeActivity) {
        binding = starhomeactivity_viewbinding;
        activity = starHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
