/*
 * Forwards a click on its bound view, with the view itself, to DirectorDetailActivity.onClick. The
 * DebouncingOnClickListener base drops repeat clicks that arrive before the first one is handled.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectorDetailClickListener1 extends DebouncingOnClickListener {
  final DirectorDetailActivity_ViewBinding binding;
  final DirectorDetailActivity activity;

  DirectorDetailClickListener1(DirectorDetailActivity_ViewBinding binding,
      DirectorDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
