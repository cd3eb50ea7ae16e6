/*
 * Label provider for the header's LabelsView: for each label it sets the text colour and
 * background by position and returns the label string unchanged.
 */
package com.dalroren.xl.ui.view;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;

class MsgTagStyler implements LabelsView.LabelTextProvider {
    final MsgInfoHeaderView hostView;

    MsgTagStyler(MsgInfoHeaderView hostView) {
        this.hostView = hostView;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int position, Object data) {
        // The cast throws ClassCastException if a label's data is not a String.
        String label = (String) data;
        return applyTagStyle(textView, position, label);
    }

    public CharSequence applyTagStyle(TextView textView, int position, String label) {
        // Even and odd tags alternate between two colour schemes
        textView.setTextColor(ColorStateList.valueOf(position % 2 == 0 ? 0xffff8842 : 0xff4eccf3));
        // For example, position 0 gets the first colour with bg_msg_tag_1, position 1 the second
        // colour with bg_msg_tag_2, and position 2 the first pair again.
        textView.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_msg_tag_1 : R.drawable.bg_msg_tag_2);
        return label;
    }
}
