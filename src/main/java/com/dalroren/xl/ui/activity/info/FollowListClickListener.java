/*
 * Forwards a debounced click to FollowListActivity.onClick, which takes no arguments. The clicked
 * view is therefore dropped, and every view bound to this listener triggers the same action.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowListClickListener extends DebouncingOnClickListener {

    final FollowListActivity_ViewBinding binding;
    final FollowListActivity activity;

    FollowListClickListener(FollowListActivity_ViewBinding binding, FollowListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
