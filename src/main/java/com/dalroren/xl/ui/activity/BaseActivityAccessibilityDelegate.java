/*
 * Accessibility delegate for BaseActivity views that swallows click and long-click requests from
 * accessibility services and passes every other action to the default handling.
 */
package com.dalroren.xl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

class BaseActivityAccessibilityDelegate extends View.AccessibilityDelegate {
  final BaseActivity activity;

  BaseActivityAccessibilityDelegate(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    // Click and long-click actions are consumed without being performed
    if (action == AccessibilityNodeInfo.ACTION_CLICK || action == AccessibilityNodeInfo.ACTION_LONG_CLICK) {
      // Returning true reports the action as handled, so the host view's own click listeners never
      // run for it.
      return true;
    }
    return super.performAccessibilityAction(host, action, args);
  }
}
