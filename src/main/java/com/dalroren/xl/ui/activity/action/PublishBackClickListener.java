/*
 * Forwards a click on the publish screen's back view to PublishActionActivity's onClick, passing
 * the clicked view along. The ButterKnife debouncing base class filters out rapid repeat clicks
 * before doClick runs.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishBackClickListener extends DebouncingOnClickListener {

    final PublishActionActivity activity;
    final PublishActionActivity_ViewBinding binding;

    PublishBackClickListener(PublishActionActivity_ViewBinding viewBinding, PublishActionActivity act) {
        this.activity = act;
        this.binding = viewBinding;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
