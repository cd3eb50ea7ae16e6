/*
 * Passes a debounced click from a bound view on the media screen to the activity's onClick, where
 * the view decides the action; rapid repeat clicks are ignored.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarMediaDeleteListener extends DebouncingOnClickListener {

    final AddStarMediaActivity_ViewBinding binding;
    final AddStarMediaActivity activity;

    AddStarMediaDeleteListener(AddStarMediaActivity_ViewBinding binding, AddStarMediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
