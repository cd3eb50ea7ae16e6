/*
 * Debounced click handler that passes the clicked view on to MyFragment.onClick.
 * DebouncingOnClickListener filters rapid repeat taps before doClick.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener6 extends DebouncingOnClickListener {

    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyFragmentClickListener6(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
