/*
 * Debounced click listener that calls RecommondFragment's onClick with no arguments, so the
 * fragment is not told which view was tapped.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommondFragmentClickListener extends DebouncingOnClickListener {
  final RecommondFragment_ViewBinding binding;
  final RecommondFragment fragment;

  RecommondFragmentClickListener(RecommondFragment_ViewBinding binding,
      RecommondFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
