/*
 * Acts as a debounced click bridge for NomalStarInfoActivity: the tapped view goes to the
 * activity's onClick, and the base class suppresses clicks arriving before its re-enable runs.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoViewClickListener extends DebouncingOnClickListener {
  final /* synthetic */ NomalStarInfoActivity_ViewBinding binding;
  final /* synthetic */ NomalStarInfoActivity activity;

  NomalStarInfoViewClickListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
