/*
 * A debounced click listener that forwards each click it lets through to MyFragment.onClick,
 * passing the clicked view along.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardClickListenerA extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  ForwardClickListenerA(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
