/*
 * A second debounced listener with the same behavior as StarAuthClickListener: each click is
 * passed, with its view, to StarAuthActivity.onClick.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthSecondClickListener extends DebouncingOnClickListener {

    final StarAuthActivity_ViewBinding binding;
    final StarAuthActivity activity;

    StarAuthSecondClickListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
