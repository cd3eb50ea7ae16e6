/*
 * Hands a click on a star media view to the activity's common onClick after the base class filters
 * out quick repeats; the activity chooses what to do from the view.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStarMediaPhotoListener extends DebouncingOnClickListener {

    final AddStarMediaActivity_ViewBinding binding;
    final AddStarMediaActivity activity;

    AddStarMediaPhotoListener(AddStarMediaActivity_ViewBinding binding, AddStarMediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
