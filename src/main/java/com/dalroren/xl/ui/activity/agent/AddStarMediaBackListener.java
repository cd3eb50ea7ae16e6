/*
 * Forwards a debounced click from the star media screen to that activity's shared onClick, which
 * acts according to the clicked view; repeat clicks arriving too fast are dropped.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarMediaBackListener extends DebouncingOnClickListener {

    final AddStarMediaActivity_ViewBinding binding;
    final AddStarMediaActivity activity;

    AddStarMediaBackListener(AddStarMediaActivity_ViewBinding binding, AddStarMediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
