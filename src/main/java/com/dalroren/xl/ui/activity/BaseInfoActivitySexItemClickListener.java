/*
 * Turns a click in the sex choice list into the matching string resource and writes it into
 * BaseInfoActivity's sex field.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalroren.xl.R;

/**
 * Description : 性别选择点击
 */
class BaseInfoActivitySexItemClickListener implements AdapterView.OnItemClickListener {
  final BaseInfoActivity activity;
  BaseInfoActivitySexItemClickListener(BaseInfoActivity baseInfoActivity) {
    this.activity=baseInfoActivity;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Position 0 gives R.string.male, 1 gives female, 2 gives other. Any other position matches no
    // case and leaves the field's text unchanged.
    switch (position) {
       case 0:
                       activity.mSexEdit.setText(activity.getString(R.string.male));
                       break;
               case 1:
                       activity.mSexEdit.setText(activity.getString(R.string.female));
                       break;
               case 2:
                       activity.mSexEdit.setText(activity.getString(R.string.other));
                       break;
    }
  }
}
