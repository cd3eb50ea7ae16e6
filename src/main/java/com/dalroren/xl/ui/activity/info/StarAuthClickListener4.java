/*
 * Delivers clicks on its bound view to StarAuthActivityNew2.onClick, passing the view itself as
 * the argument.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthClickListener4 extends DebouncingOnClickListener {
  final StarAuthActivityNew2_ViewBinding binding;
  final StarAuthActivityNew2 activity;

  StarAuthClickListener4(StarAuthActivityNew2_ViewBinding binding, StarAuthActivityNew2 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base DebouncingOnClickListener filters clicks that arrive too close together before this
   * method is called.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
