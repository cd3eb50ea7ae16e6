/*
 * Supplies each label's text for EditWorkActivity's LabelsView by returning the string item
 * unchanged, ignoring the TextView and the position.
 */
package com.dalroren.xl.ui.activity.info;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class EditWorkLabelTextProvider implements LabelsView.LabelTextProvider<String> {
  final /* synthetic */ EditWorkActivity activity;

  EditWorkLabelTextProvider(EditWorkActivity activity) {
    this.activity = activity;
  }

  @Override public CharSequence getLabelText(TextView label, int position, String data) {
    return data;
  }
}
