/*
 * Passes clicks on views bound by StarAuthActivityNew2_ViewBinding to
 * StarAuthActivityNew2.onClick, storing the binding and activity given at construction.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthNew2ClickListener extends DebouncingOnClickListener {
    final StarAuthActivityNew2_ViewBinding binding;
    final StarAuthActivityNew2 activity;

    StarAuthNew2ClickListener(StarAuthActivityNew2_ViewBinding binding, StarAuthActivityNew2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat clicks first; the clicked View is forwarded
        // unchanged.
        activity.onClick(view);
    }
}
