/*
 * Routes a bound view's click to the star info activity's onClick, which switches on the view; the
 * debouncing base lets only one click through until it has been handled.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarInfoSaveListener extends DebouncingOnClickListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoSaveListener(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
