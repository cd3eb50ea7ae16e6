/*
 * Passes a tap on the star manager screen to the activity's shared onClick after debouncing, which
 * discards taps arriving too fast; the view selects the action.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarManagerTapListener extends DebouncingOnClickListener {

    final StarManagerActivity_ViewBinding binding;
    final StarManagerActivity activity;

    StarManagerTapListener(StarManagerActivity_ViewBinding binding, StarManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
