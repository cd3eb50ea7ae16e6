/*
 * Hands clicks on a second bound view in AgentAuthTwoActivity to the same onClick method, passing
 * the clicked view along. ButterKnife's base class suppresses rapid repeats.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentAuthTwoSecondClickListener extends DebouncingOnClickListener {
  final AgentAuthTwoActivity_ViewBinding binding;

  final AgentAuthTwoActivity activity;

  AgentAuthTwoSecondClickListener(AgentAuthTwoActivity_ViewBinding binding, AgentAuthTwoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
