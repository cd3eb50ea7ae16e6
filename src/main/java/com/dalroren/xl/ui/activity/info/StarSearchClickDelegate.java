/*
 * Routes clicks on views bound by StarSearchActivity_ViewBinding to StarSearchActivity.onClick,
 * holding the binding and activity it was built with.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarSearchClickDelegate extends DebouncingOnClickListener {
    final StarSearchActivity_ViewBinding binding;
    final StarSearchActivity activity;

    StarSearchClickDelegate(StarSearchActivity_ViewBinding binding, StarSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks the debouncing base class accepts arrive here, with the View forwarded
        // unchanged.
        activity.onClick(view);
    }
}
