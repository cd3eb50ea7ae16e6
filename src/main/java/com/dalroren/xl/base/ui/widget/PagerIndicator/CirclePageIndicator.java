/*
 * Draws a row of dots for a ViewPager and keeps them in step with it through two listeners
 * registered in setViewPager. pageListener recolours the dots when the page changes. dataObserver
 * rebuilds the dots when the adapter reports a change. setViewPager must be called before anything
 * else, because buildDots reads viewPager. The adapter is read only inside setViewPager, so call
 * it again after giving the pager a new adapter.
 */
package com.dalroren.xl.base.ui.widget.PagerIndicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is white, the others translucent. The
 * dots follow the pager's page changes and its adapter's data changes.
 */
public class CirclePageIndicator extends LinearLayout {

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final int dotSize;
    private final int dotSpace;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildDots();
        }
    };

    public CirclePageIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels. At density 3, 6 * 3 + 0.5 = 18.5, which gives an 18-pixel dot.
        dotSize = (int) (6 * density + 0.5f);
        dotSpace = (int) (4 * density + 0.5f);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager and adapter so that they no longer drive these dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        buildDots();
    }

    private void buildDots() {
        removeAllViews();
        // A missing adapter gives zero dots.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Each dot gets its own GradientDrawable, so selectDot can recolour each one
            // separately.
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            // Margins on both sides put 8dp between neighbouring dots.
            params.leftMargin = dotSpace;
            params.rightMargin = dotSpace;
            addView(dot, params);
        }
        // New dots have no colour until this call paints them.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            // 0x80 is the alpha value, so unselected dots are half-transparent white. A position
            // outside the dot range leaves every dot unselected.
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }
}
