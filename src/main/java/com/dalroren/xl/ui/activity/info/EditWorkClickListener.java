/*
 * Forwards a debounced click on an EditWorkActivity view to the activity's onClick, passing the
 * clicked view so that the activity can branch on its id.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditWorkClickListener extends DebouncingOnClickListener {

    final EditWorkActivity_ViewBinding binding;
    final EditWorkActivity activity;

    EditWorkClickListener(EditWorkActivity_ViewBinding binding, EditWorkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
