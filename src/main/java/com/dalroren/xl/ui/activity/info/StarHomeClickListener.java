/*
 * A debounced click handler from StarHomeActivity's view binding. Each click is forwarded
 * unchanged to StarHomeActivity.onClick.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHomeClickListener extends DebouncingOnClickListener {
    final StarHomeActivity_ViewBinding binding;
    final StarHomeActivity activity;

    StarHomeClickListener(StarHomeActivity_ViewBinding starhomeactivity_viewbinding, StarHomeActivity starHomeActivity) {
        binding = starhomeactivity_viewbinding;
        activity = starHomeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
