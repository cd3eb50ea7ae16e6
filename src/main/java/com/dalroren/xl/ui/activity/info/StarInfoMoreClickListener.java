/*
 * Sends a debounced click to StarInfoMoreActivity.onClick.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarInfoMoreClickListener extends DebouncingOnClickListener {
    final StarInfoMoreActivity_ViewBinding binding;
    final StarInfoMoreActivity activity;

    StarInfoMoreClickListener(StarInfoMoreActivity_ViewBinding binding, StarInfoMoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick takes no argument, so the clicked view is dropped and the activity cannot tell
        // which view fired.
        activity.onClick();
    }
}
