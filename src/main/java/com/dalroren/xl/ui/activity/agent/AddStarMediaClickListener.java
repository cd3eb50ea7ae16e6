/*
 * Relays a click on a star media view to the activity's onClick, which branches on the view;
 * ButterKnife's debouncing drops clicks that arrive before the first is handled.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarMediaClickListener extends DebouncingOnClickListener {

    final AddStarMediaActivity_ViewBinding binding;
    final AddStarMediaActivity activity;

    AddStarMediaClickListener(AddStarMediaActivity_ViewBinding binding, AddStarMediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
