package com.dalroren.xl.ui.activity.action;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

/**
 * Shows each tag as its own string, unchanged.
 */
class PublishLabelTextProvider implements LabelsView.LabelTextProvider {

    final PublishActionActivity activity;

    PublishLabelTextProvider(PublishActionActivity act) {
        this.activity = act;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int i, Object o) {
        // Tags must be Strings; any other type throws here.
        return this.toLabelText(textView, i, (String) o);
    }

    public CharSequence toLabelText(TextView textView, int i, String o) {
        return o;
    }
}
