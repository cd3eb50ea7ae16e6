/*
 * Routes clicks on views bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onClick, holding the binding and activity it was built with.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoClickDelegate extends DebouncingOnClickListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoClickDelegate(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters quick repeat clicks before this runs; the activity picks its
        // action from the View.
        activity.onClick(view);
    }
}
