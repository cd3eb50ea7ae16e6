/*
 * Forwards clicks that DebouncingOnClickListener accepts to MyFragment.onClick, giving the
 * fragment the view that was clicked.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardClickListenerD extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  ForwardClickListenerD(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
