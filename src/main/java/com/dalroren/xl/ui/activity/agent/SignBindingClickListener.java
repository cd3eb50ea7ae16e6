/*
 * Forwards a debounced click on a bound sign-up view to the activity's onClick, which acts by
 * view; ButterKnife's base drops rapid repeat clicks.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignBindingClickListener extends DebouncingOnClickListener {

    final SignActivity_ViewBinding binding;
    final SignActivity activity;

    SignBindingClickListener(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
