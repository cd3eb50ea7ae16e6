/*
 * Routes clicks on views bound by StarAuthActivityNew2_ViewBinding to
 * StarAuthActivityNew2.onClick, holding the binding and activity it was built with.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthNew2ClickDelegate extends DebouncingOnClickListener {
    final StarAuthActivityNew2_ViewBinding binding;
    final StarAuthActivityNew2 activity;

    StarAuthNew2ClickDelegate(StarAuthActivityNew2_ViewBinding binding, StarAuthActivityNew2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks the base class lets through reach here; the activity chooses its action from
        // the View.
        activity.onClick(view);
    }
}
