/*
 * Forwards a click on one ActionDetailActivity view to the activity's onClick, passing the clicked
 * view along. The ButterKnife debouncing base class filters out rapid repeat clicks before doClick
 * runs.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionDetailThirdClickListener extends DebouncingOnClickListener {

    final ActionDetailActivity activity;
    final ActionDetailActivity_ViewBinding binding;

    ActionDetailThirdClickListener(ActionDetailActivity_ViewBinding viewBinding, ActionDetailActivity act) {
        this.activity = act;
        this.binding = viewBinding;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
