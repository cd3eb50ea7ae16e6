/*
 * A debounced click handler created by MyWorksActivity's view binding. It forwards each click to
 * MyWorksActivity.onClick, which tells the back and add buttons apart by view id.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWorksBindingClickListener extends DebouncingOnClickListener {
    final MyWorksActivity_ViewBinding binding;
    final MyWorksActivity activity;

    MyWorksBindingClickListener(MyWorksActivity_ViewBinding myworksactivity_viewbinding, MyWorksActivity myWorksActivity) {
        binding = myworksactivity_viewbinding;
        activity = myWorksActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
