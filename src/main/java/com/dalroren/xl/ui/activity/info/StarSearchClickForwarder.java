/*
 * Passes clicks on views bound by StarSearchActivity_ViewBinding to StarSearchActivity.onClick,
 * keeping the binding and activity given at construction.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarSearchClickForwarder extends DebouncingOnClickListener {
    final StarSearchActivity_ViewBinding binding;
    final StarSearchActivity activity;

    StarSearchClickForwarder(StarSearchActivity_ViewBinding binding, StarSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters quick repeat taps first; the activity picks its action from the
        // View.
        activity.onClick(view);
    }
}
