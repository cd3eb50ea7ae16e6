/*
 * A separate listener with the same behavior as EditWorkClickListener: each debounced click is
 * passed, together with its view, to EditWorkActivity.onClick.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditWorkSecondClickListener extends DebouncingOnClickListener {

    final EditWorkActivity_ViewBinding binding;
    final EditWorkActivity activity;

    EditWorkSecondClickListener(EditWorkActivity_ViewBinding binding, EditWorkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
