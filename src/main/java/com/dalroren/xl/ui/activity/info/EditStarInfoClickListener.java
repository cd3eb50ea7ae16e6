/*
 * Forwards clicks on views bound by EditStarInfoActivity_ViewBinding into
 * EditStarInfoActivity.onClick, keeping references to the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditStarInfoClickListener extends DebouncingOnClickListener {
    final EditStarInfoActivity_ViewBinding binding;
    final EditStarInfoActivity activity;

    EditStarInfoClickListener(EditStarInfoActivity_ViewBinding binding, EditStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base class's debounce check, with the clicked View passed through
        // as is.
        activity.onClick(view);
    }
}
