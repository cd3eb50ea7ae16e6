/*
 * Debounced click listener for the submit button that calls AgentAuthOneActivity.onClick, so a
 * rapid double tap runs the validation and the move to step two only once.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentAuthOneSubmitClickListener extends DebouncingOnClickListener {
  final AgentAuthOneActivity_ViewBinding binding;
  final AgentAuthOneActivity activity;

  AgentAuthOneSubmitClickListener(AgentAuthOneActivity_ViewBinding binding,
      AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
