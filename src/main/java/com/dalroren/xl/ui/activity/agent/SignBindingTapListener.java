/*
 * Passes a tap on a sign-up screen view to the activity's shared onClick after debouncing, so
 * quick repeat taps are discarded; the view decides the action.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignBindingTapListener extends DebouncingOnClickListener {

    final SignActivity_ViewBinding binding;
    final SignActivity activity;

    SignBindingTapListener(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
