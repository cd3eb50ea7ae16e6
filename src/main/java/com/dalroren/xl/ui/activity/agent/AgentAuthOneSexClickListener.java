/*
 * Debounced click listener for the sex field that calls AgentAuthOneActivity.onClick; taps in
 * quick succession are dropped before doClick runs.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentAuthOneSexClickListener extends DebouncingOnClickListener {
  final AgentAuthOneActivity_ViewBinding binding;
  final AgentAuthOneActivity activity;

  AgentAuthOneSexClickListener(AgentAuthOneActivity_ViewBinding binding,
      AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
