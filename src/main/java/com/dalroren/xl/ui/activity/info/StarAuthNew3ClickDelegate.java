/*
 * Sends clicks on views bound by StarAuthActivityNew3_ViewBinding to StarAuthActivityNew3.onClick,
 * keeping the binding and activity it received.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthNew3ClickDelegate extends DebouncingOnClickListener {
    final StarAuthActivityNew3_ViewBinding binding;
    final StarAuthActivityNew3 activity;

    StarAuthNew3ClickDelegate(StarAuthActivityNew3_ViewBinding binding, StarAuthActivityNew3 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the debounce check in the base class, with the clicked View passed
        // through.
        activity.onClick(view);
    }
}
