/*
 * Routes a click to DirectorNewsActivity.onClick(), which takes no arguments, so the clicked view
 * is not passed on. The DebouncingOnClickListener base drops repeat clicks that arrive before the
 * first is handled.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectorNewsBackClickListener extends DebouncingOnClickListener {
  final DirectorNewsActivity_ViewBinding binding;
  final DirectorNewsActivity activity;

  DirectorNewsBackClickListener(DirectorNewsActivity_ViewBinding binding,
      DirectorNewsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
