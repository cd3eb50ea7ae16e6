/*
 * Click listener that forwards each click admitted by DebouncingOnClickListener to
 * MyFragment.onClick with the view. It also keeps the binding it was created with.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentThirdClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  MyFragmentThirdClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
