/*
 * Passes each click on a bound view of the star info screen to the activity's shared onClick,
 * which picks the action by view; ButterKnife's base drops rapid repeat clicks.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarInfoButtonListener extends DebouncingOnClickListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoButtonListener(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
