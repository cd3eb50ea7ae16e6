/*
 * Routes a debounced click on one bound view to StarImageActivity.onClick, passing the view so its
 * id can be checked.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarImageClickListener1 extends DebouncingOnClickListener {
  final StarImageActivity_ViewBinding binding;
  final StarImageActivity activity;

  StarImageClickListener1(StarImageActivity_ViewBinding binding, StarImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class drops clicks that come too quickly, so only accepted clicks arrive here.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
