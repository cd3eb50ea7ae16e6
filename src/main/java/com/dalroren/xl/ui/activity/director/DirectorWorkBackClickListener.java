/*
 * Routes a click to DirectorWorkActivity.onClick(), which takes no arguments, so the clicked view
 * is not passed on. The DebouncingOnClickListener base drops repeat clicks that arrive before the
 * first is handled.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectorWorkBackClickListener extends DebouncingOnClickListener {
  final DirectorWorkActivity_ViewBinding binding;
  final DirectorWorkActivity activity;

  DirectorWorkBackClickListener(DirectorWorkActivity_ViewBinding binding,
      DirectorWorkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
