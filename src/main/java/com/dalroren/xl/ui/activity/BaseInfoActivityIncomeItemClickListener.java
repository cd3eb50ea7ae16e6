/*
 * Copies the income label at the clicked list position into BaseInfoActivity's income field.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class BaseInfoActivityIncomeItemClickListener implements AdapterView.OnItemClickListener {
  final BaseInfoActivity activity;

  BaseInfoActivityIncomeItemClickListener(BaseInfoActivity baseInfoActivity) {
  this.activity=baseInfoActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes incomeLevels directly, so the list must show no more rows than that
    // array holds.
    activity.mIncomeEdit.setText(activity.incomeLevels[position]);
  }
}
