/*
 * Sends a debounced click from the info screen's bound view to the activity's onClick handler,
 * which chooses what to do from the clicked view; quick double taps are ignored.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarInfoCancelListener extends DebouncingOnClickListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoCancelListener(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
