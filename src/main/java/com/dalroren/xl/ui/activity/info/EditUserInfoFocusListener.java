/*
 * Passes every focus change of a bound view straight to EditUserInfoActivity.onFocusChange; no
 * debouncing applies here, so each gain and each loss arrives as a separate call.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class EditUserInfoFocusListener implements View.OnFocusChangeListener {
  final /* synthetic */ EditUserInfoActivity_ViewBinding binding;
  final /* synthetic */ EditUserInfoActivity activity;

  EditUserInfoFocusListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChange(view, hasFocus);
  }
}
