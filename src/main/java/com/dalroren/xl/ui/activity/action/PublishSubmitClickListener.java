package com.dalroren.xl.ui.activity.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced publish click that passes the view to the publish activity's onClick, which branches
 * on it.
 */
class PublishSubmitClickListener extends DebouncingOnClickListener {

    final PublishActionActivity activity;
    final PublishActionActivity_ViewBinding binding;

    PublishSubmitClickListener(PublishActionActivity_ViewBinding viewBinding, PublishActionActivity act) {
        this.activity = act;
        this.binding = viewBinding;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
