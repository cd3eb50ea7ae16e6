package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards editor actions to the activity and returns its result, so true consumes the action.
 */
class AgentAuthOneEditorActionListener implements TextView.OnEditorActionListener {
  final AgentAuthOneActivity_ViewBinding binding;
  final AgentAuthOneActivity activity;

  AgentAuthOneEditorActionListener(AgentAuthOneActivity_ViewBinding binding,
      AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    return activity.onEditorAction(p0, p1, p2);
  }
}
