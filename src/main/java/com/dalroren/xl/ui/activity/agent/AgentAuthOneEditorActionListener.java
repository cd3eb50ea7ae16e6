/*
 * Editor-action listener for AgentAuthOneActivity's name field. It returns whatever the activity's
 * onEditorAction returns, so the activity alone decides whether the action was consumed.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AgentAuthOneEditorActionListener implements TextView.OnEditorActionListener {
  final AgentAuthOneActivity_ViewBinding binding;
  final AgentAuthOneActivity activity;

  AgentAuthOneEditorActionListener(AgentAuthOneActivity_ViewBinding binding,
      AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return activity.onEditorAction(v, actionId, event);
  }
}
