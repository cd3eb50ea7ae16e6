/*
 * Another debounced click handler from StarHomeActivity's view binding. It passes each click
 * straight to StarHomeActivity.onClick with the tapped view.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHomeButtonClickListener extends DebouncingOnClickListener {
    final StarHomeActivity_ViewBinding binding;
    final StarHomeActivity activity;

    StarHomeButtonClickListener(StarHomeActivity_ViewBinding starhomeactivity_viewbinding, StarHomeActivity starHomeActivity) {
        binding = starhomeactivity_viewbinding;
        activity = starHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
