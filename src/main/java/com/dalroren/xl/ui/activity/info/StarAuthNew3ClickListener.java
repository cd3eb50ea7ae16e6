/*
 * Forwards clicks on views wired by StarAuthActivityNew3_ViewBinding into
 * StarAuthActivityNew3.onClick, holding references to the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthNew3ClickListener extends DebouncingOnClickListener {
    final StarAuthActivityNew3_ViewBinding binding;
    final StarAuthActivityNew3 activity;

    StarAuthNew3ClickListener(StarAuthActivityNew3_ViewBinding binding, StarAuthActivityNew3 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat clicks are dropped by the base class; the activity tells views apart by the
        // View.
        activity.onClick(view);
    }
}
