/*
 * Sends debounced clicks to StarFragment.onClick; DebouncingOnClickListener drops rapid repeats
 * before doClick runs.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarDebounceClickListener extends DebouncingOnClickListener {
  final StarFragment_ViewBinding binding;

  final StarFragment fragment;

  StarDebounceClickListener(StarFragment_ViewBinding binding, StarFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view through so onClick can switch on its id.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
