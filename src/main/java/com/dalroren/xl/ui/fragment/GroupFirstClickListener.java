/*
 * Debounced click handler, built on DebouncingOnClickListener, that passes the clicked view to
 * GroupFragment.onClick. Handing over the view lets one fragment method serve several views.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupFirstClickListener extends DebouncingOnClickListener {

    final GroupFragment_ViewBinding binding;
    final GroupFragment fragment;

    GroupFirstClickListener(GroupFragment_ViewBinding binding, GroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
