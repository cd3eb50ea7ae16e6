/*
 * Relays focus gains and losses of a bound EditUserInfoActivity view to the activity's
 * onFocusChange unfiltered, so the activity sees both the view and whether it now has focus.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class EditUserInfoFocusChangeListener implements View.OnFocusChangeListener {
  final /* synthetic */ EditUserInfoActivity_ViewBinding binding;
  final /* synthetic */ EditUserInfoActivity activity;

  EditUserInfoFocusChangeListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChange(view, hasFocus);
  }
}
