// Stand-in for LabelsView 1.6.x (com.donkingliang.labels.LabelsView), a library no reachable registry
// serves. Only the members the app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one TextView per data item, wrapped into lines. A label is selected by a tap (one at a
 * time; tapping the selected one keeps it) or by setSelects; each change is reported to the
 * OnLabelSelectChangeListener.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelSelectChangeListener selectChangeListener;
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        // The attributes go to ViewGroup only. None of the library's own XML attributes (label
        // text colour, size and background, margins, select type) is read, so every label gets the
        // fixed look set in setLabels.
        super(context, attrs);
        // One fixed 6dp gap is used both between labels and between lines. The library sets these
        // two gaps separately, from its wordMargin and lineMargin attributes.
        spacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the labels: one per item, with the text the provider gives for it. */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        selects.clear();
        if (data == null) {
            return;
        }
        int padH = (int) (10 * getResources().getDisplayMetrics().density);
        int padV = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            T item = data.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(padH, padV, padH, padV);
            label.setTag(i);
            label.setOnClickListener(this);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            labels.add(item);
            label.setText(provider.getLabelText(label, i, item));
        }
    }

    /** Selects the labels at these positions, only the last one here where one is allowed. */
    public void setSelects(int... positions) {
        for (int position : positions) {
            if (position >= 0 && position < labels.size()) {
                select(position);
            }
        }
    }

    /** The data items of the selected labels, in selection order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (Integer position : selects) {
            result.add((T) labels.get(position));
        }
        return result;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        select((Integer) v.getTag());
    }

    /**
     * Selection here is always single, and tapping the selected label keeps it. In the library
     * this depends on the select type, which can also allow no selection or several selections.
     */
    private void select(int position) {
        if (selects.contains(position)) {
            return;
        }
        for (Integer old : new ArrayList<>(selects)) {
            selects.remove(old);
            changed(old, false);
        }
        selects.add(position);
        changed(position, true);
    }

    private void changed(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(isSelect);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), isSelect, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** Gives the text of the label for one data item; may also style the label. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
