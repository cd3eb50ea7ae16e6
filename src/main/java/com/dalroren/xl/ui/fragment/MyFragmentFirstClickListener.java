/*
 * Click listener that forwards each click that passes DebouncingOnClickListener's debounce to
 * MyFragment.onClick, passing the clicked view. It also keeps the binding it was created with.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentFirstClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  MyFragmentFirstClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
