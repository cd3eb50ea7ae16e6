// Stand-in for XTabLayout 1.1.x (com.androidkun.xtablayout.XTabLayout), a library no reachable
// registry serves. Only the members the app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with a line under the selected one. Tapping a tab selects it and tells the
 * listener; after setupWithViewPager, selecting a tab shows the page at its position and turning
 * the page selects the tab at the page's position.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * Colours are fixed here; the constructor passes attrs only to the scroll view, whereas
     * XTabLayout reads its text, selected-text and indicator colours from its xTab* XML
     * attributes.
     */
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF333333;

    private final List<Tab> tabs = new ArrayList<>();
    private final TabStrip strip;
    private Tab selected;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    private Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.listener = onTabSelectedListener;
    }

    /**
     * Makes one tab per page, titled from the adapter's page titles, and links the tabs and the
     * pager both ways.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        removeAllTabs();
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null && current != selected) {
                selectTab(current);
            }
        }
    }

    void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setTextColor(t == tab ? SELECTED_COLOR : NORMAL_COLOR);
        }
        strip.invalidate();
        if (viewPager != null && viewPager.getAdapter() != null
                && tab.position < viewPager.getAdapter().getCount() && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        if (listener != null) {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(tab);
        }
    }

    /** One tab: a text label at a position in the row. */
    public static final class Tab {
        private final XTabLayout parent;
        final TextView view;
        int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(NORMAL_COLOR);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        void select() {
            if (position >= 0) {
                parent.selectTab(this);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** The row of tab labels, drawing the line under the selected one. */
    private final class TabStrip extends LinearLayout {
        private final Paint indicator = new Paint();

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicator.setColor(SELECTED_COLOR);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (selected != null && selected.view.getParent() == this) {
                // The line is always 2 dp high and half the tab wide, inset a quarter from each
                // side, whereas XTabLayout takes the indicator's height and width from its
                // attributes.
                float height = 2 * getResources().getDisplayMetrics().density;
                View tab = selected.view;
                float inset = tab.getWidth() / 4f;
                canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicator);
            }
        }
    }
}
