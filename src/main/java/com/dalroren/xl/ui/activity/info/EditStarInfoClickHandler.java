/*
 * Hands clicks on views wired by EditStarInfoActivity_ViewBinding to EditStarInfoActivity.onClick,
 * storing the binding and activity it received.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditStarInfoClickHandler extends DebouncingOnClickListener {
    final EditStarInfoActivity_ViewBinding binding;
    final EditStarInfoActivity activity;

    EditStarInfoClickHandler(EditStarInfoActivity_ViewBinding binding, EditStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeated clicks are filtered by the base class first; the activity decides what to
        // do from the View.
        activity.onClick(view);
    }
}
