/*
 * Supplies label text to a LabelsView and, while doing so, styles each label by its position so
 * neighbouring tags alternate between two looks.
 */
package com.dalroren.xl.ui.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;

class HomeGroupTagStyler implements LabelsView.LabelTextProvider {
    final HomeGroupAdapter.ViewHolder holder;

    HomeGroupTagStyler(HomeGroupAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        String text = (String) data;
        styleLabel(label, position, text);
        return text;
    }

    /**
     * Even positions get the first text color and bg_msg_tag_1, odd ones the second color and
     * bg_msg_tag_2, so positions 0, 1, 2 come out first, second, first.
     */
    public CharSequence styleLabel(TextView label, int position, String data) {
        int flag = position % 2;
        label.setTextColor(ColorStateList.valueOf(flag == 0 ? 0xFFFF8842 : 0xFF4ECCF3));
        label.setBackgroundResource(flag == 0 ? R.drawable.bg_msg_tag_1 : R.drawable.bg_msg_tag_2);
        return data;
    }
}
