/*
 * Forwards a debounced click on a StarAuthActivity view to the activity's onClick with that view,
 * so the activity can branch on the view's id.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthClickListener extends DebouncingOnClickListener {

    final StarAuthActivity_ViewBinding binding;
    final StarAuthActivity activity;

    StarAuthClickListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
