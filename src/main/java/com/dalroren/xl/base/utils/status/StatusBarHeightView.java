/*
 * Sizes a LinearLayout by the system status bar height. Each constructor reads the platform's
 * status_bar_height dimension and an integer mode attribute. With mode 0, onMeasure makes the view
 * exactly as tall as the bar. With mode 1, it measures normally, but its top padding is replaced
 * by the bar height so that children start below the bar.
 */
package com.dalroren.xl.base.utils.status;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalroren.xl.AppResources;

/**
 * describe: 占位view，用来填充状态栏。
 */
public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int mode;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatusBar(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initStatusBar(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBar(attrs);
    }

    private void initStatusBar(AttributeSet attrs) {
        // getIdentifier returns 0 when the platform has no such dimension; the height then keeps
        // its field default of 0, the same value used below KITKAT.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.StatusBarHeightView);
            // Index 0 is the first attribute of the styleable array; when the attribute is absent,
            // or attrs is null, mode stays 0.
            mode = a.getInt(0, 0);
            a.recycle();
        }

        if (mode == 1) {
            // Only the top padding changes, and any top padding set in XML is overwritten; left,
            // right and bottom padding are kept.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mode 0: the view is exactly as tall as the status bar
        if (mode == 0) {
            // Width follows the parent's spec as usual, but heightMeasureSpec is ignored, so
            // match_parent or a fixed XML height has no effect in this mode.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
