/*
 * Forwards editor actions, such as the keyboard's done key, from a text field to
 * AgentAuthOneActivity.onEditorAction. The returned boolean tells the framework whether the action
 * was consumed.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AgentAuthOneEditorListener implements TextView.OnEditorActionListener {
  final AgentAuthOneActivity_ViewBinding binding;

  final AgentAuthOneActivity activity;

  AgentAuthOneEditorListener(AgentAuthOneActivity_ViewBinding binding, AgentAuthOneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return activity.onEditorAction(view, actionId, event);
  }
}
