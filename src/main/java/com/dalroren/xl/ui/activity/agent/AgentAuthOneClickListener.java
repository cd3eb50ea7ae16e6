/*
 * Routes clicks on a view in AgentAuthOneActivity to its onClick, passing the clicked view along,
 * once the ButterKnife debouncing base class has let the click through.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentAuthOneClickListener extends DebouncingOnClickListener {
  final AgentAuthOneActivity_ViewBinding binding;

  final AgentAuthOneActivity activity;

  AgentAuthOneClickListener(AgentAuthOneActivity_ViewBinding binding, AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
