/*
 * Builds three text views in code, pins them left, centre and right, and gives each one a click
 * listener object that holds this bar. The bar keeps four listener fields, null until they are
 * assigned.
 */
package com.dalroren.xl.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: back text on the left, the title in the centre, an action on the right. Each part
 * reports its clicks through its listener (see TitleBarLeftClickListener,
 * TitleBarCenterClickListener, TitleBarRightClickListener).
 */
public class TitleBar extends RelativeLayout {

    View leftView;
    View rightView;

    View.OnClickListener leftClickListener;
    View.OnClickListener centerClickListener;
    View.OnClickListener rightClickListener;
    View.OnClickListener secondRightClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The left part starts with the text "返回"; the title and right parts start empty.
        leftView = part("返回", ALIGN_PARENT_LEFT);
        TextView titleView = part("", CENTER_IN_PARENT);
        // Replaces part's grey 15sp with black 17sp, for the title only.
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = part("", ALIGN_PARENT_RIGHT);
        leftView.setOnClickListener(new TitleBarLeftClickListener(this));
        titleView.setOnClickListener(new TitleBarCenterClickListener(this));
        rightView.setOnClickListener(new TitleBarRightClickListener(this));
    }

    private TextView part(String text, int rule) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        // 12 dp on every side, e.g. 36 px at density 3, which also widens the touch area.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Each part fills the bar's height, so its centred text lines up vertically with the other
        // parts.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }
}
