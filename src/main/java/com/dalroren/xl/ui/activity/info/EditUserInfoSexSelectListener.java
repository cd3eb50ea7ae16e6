/*
 * When a sex option is picked in an XPopup list, it shows the text and resets params to hold only
 * sex. The value is position plus one, so the first item sends "1". It then submits.
 */
package com.dalroren.xl.ui.activity.info;

import com.lxj.xpopup.interfaces.OnSelectListener;

class EditUserInfoSexSelectListener implements OnSelectListener {
  final EditUserInfoActivity activity;
  EditUserInfoSexSelectListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(int position, String text) {
    activity.mSexSelect.setText(text);
    activity.params.clear();
    activity.params.put("sex", "" + (position + 1));
    activity.submitUserInfo();
  }
}
