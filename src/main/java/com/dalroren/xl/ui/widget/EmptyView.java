package com.dalroren.xl.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalroren.xl.R;

/**
 * The empty-list hint: layout_empty_view's text with an icon above it, centred. An id of 0 or less keeps
 * the layout's text or leaves out the icon.
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context, int textRes, int iconRes) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, false);
        TextView textView = view.findViewById(R.id.empty_view);
        if (textRes > 0) {
            textView.setText(textRes);
        }
        if (iconRes > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
    }
}
