/*
 * Passes clicks on views bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onClick, keeping the binding and activity given at construction.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoClickListener extends DebouncingOnClickListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoClickListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks accepted by the debouncing base class arrive here, with the View passed on
        // unchanged.
        activity.onClick(view);
    }
}
