/*
 * Supplies the text for each tag in the publish screen's LabelsView. Each data item is cast to
 * String and shown unchanged.
 */
package com.dalroren.xl.ui.activity.action;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class PublishLabelTextProvider implements LabelsView.LabelTextProvider {

    final PublishActionActivity activity;

    PublishLabelTextProvider(PublishActionActivity act) {
        this.activity = act;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int position, Object data) {
        // A data item that is not a String throws ClassCastException here, while null passes
        // through and yields null text.
        return this.toLabelText(textView, position, (String) data);
    }

    public CharSequence toLabelText(TextView textView, int position, String label) {
        return label;
    }
}
