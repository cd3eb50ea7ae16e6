/*
 * Another debounced click handler from MyWorksActivity's view binding. Each click goes to
 * MyWorksActivity.onClick, which branches on the clicked view's id.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWorksViewClickListener extends DebouncingOnClickListener {
    final MyWorksActivity_ViewBinding binding;
    final MyWorksActivity activity;

    MyWorksViewClickListener(MyWorksActivity_ViewBinding myworksactivity_viewbinding, MyWorksActivity myWorksActivity) {
        binding = myworksactivity_viewbinding;
        activity = myWorksActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
