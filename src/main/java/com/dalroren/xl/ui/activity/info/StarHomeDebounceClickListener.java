/*
 * A debounced click handler created by StarHomeActivity's view binding. It passes each click, with
 * its view, to StarHomeActivity.onClick.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHomeDebounceClickListener extends DebouncingOnClickListener {
    final StarHomeActivity_ViewBinding binding;
    final StarHomeActivity activity;

    StarHomeDebounceClickListener(StarHomeActivity_ViewBinding starhomeactivity_viewbinding, StarHomeActivity starHomeActivity) {
        binding = starhomeactivity_viewbinding;
        activity = starHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
