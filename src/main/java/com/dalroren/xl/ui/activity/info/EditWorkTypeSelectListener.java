/*
 * Records the chosen work type on EditWorkActivity's work object whenever a label becomes
 * selected.
 */
package com.dalroren.xl.ui.activity.info;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class EditWorkTypeSelectListener implements LabelsView.OnLabelSelectChangeListener {
  final /* synthetic */ EditWorkActivity activity;

  EditWorkTypeSelectListener(EditWorkActivity activity) {
    this.activity = activity;
  }

  @Override public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
    if (isSelect) {
      // A zero-based position maps to a one-based type: position 2 stores 3, and a deselection
      // leaves the type unchanged.
      activity.work.work_type = 1 + position;
    }
  }
}
