/*
 * Relays a debounced click on a star manager view to the activity's onClick, which branches on the
 * view; quick repeat clicks are dropped by the base.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarManagerClickListener extends DebouncingOnClickListener {

    final StarManagerActivity_ViewBinding binding;
    final StarManagerActivity activity;

    StarManagerClickListener(StarManagerActivity_ViewBinding binding, StarManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
