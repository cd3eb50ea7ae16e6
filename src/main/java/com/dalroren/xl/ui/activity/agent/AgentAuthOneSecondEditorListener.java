/*
 * A second editor-action listener that behaves the same way: it hands the view, action id and key
 * event to AgentAuthOneActivity.onEditorAction and returns its result as the consumed flag.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AgentAuthOneSecondEditorListener implements TextView.OnEditorActionListener {
  final AgentAuthOneActivity_ViewBinding binding;

  final AgentAuthOneActivity activity;

  AgentAuthOneSecondEditorListener(AgentAuthOneActivity_ViewBinding binding, AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return activity.onEditorAction(view, actionId, event);
  }
}
