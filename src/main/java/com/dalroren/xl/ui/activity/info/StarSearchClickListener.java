/*
 * Forwards clicks on views bound by StarSearchActivity_ViewBinding into
 * StarSearchActivity.onClick, holding references to the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarSearchClickListener extends DebouncingOnClickListener {
    final StarSearchActivity_ViewBinding binding;
    final StarSearchActivity activity;

    StarSearchClickListener(StarSearchActivity_ViewBinding binding, StarSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the base class before the activity sees them.
        activity.onClick(view);
    }
}
