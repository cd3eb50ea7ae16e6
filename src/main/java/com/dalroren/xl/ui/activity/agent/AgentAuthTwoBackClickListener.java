/*
 * Passes clicks on the bound view to AgentAuthTwoActivity.onClick, along with the view itself. The
 * ButterKnife base class drops repeat clicks before doClick runs.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentAuthTwoBackClickListener extends DebouncingOnClickListener {
  final AgentAuthTwoActivity_ViewBinding binding;

  final AgentAuthTwoActivity activity;

  AgentAuthTwoBackClickListener(AgentAuthTwoActivity_ViewBinding binding, AgentAuthTwoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
