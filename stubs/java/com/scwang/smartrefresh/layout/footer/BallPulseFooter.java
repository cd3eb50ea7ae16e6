// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer.BallPulseFooter), a
// library no reachable registry serves. Only the members the app calls, plus what SmartRefreshLayout
// drives.
package com.scwang.smartrefresh.layout.footer;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Three balls below the content that pulse in turn while the layout loads more.
 */
public class BallPulseFooter extends LinearLayout implements RefreshFooter {

    private final View[] balls = new View[3];
    private final ObjectAnimator[] pulses = new ObjectAnimator[3];
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < balls.length; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The balls keep this one colour even while they pulse; the library's footer has
            // separate normal and animating colours (setNormalColor, setAnimatingColor), which
            // this stub lacks.
            dot.setColor(0xFFEEEEEE);
            View ball = new View(context);
            ball.setBackground(dot);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            addView(ball, lp);
            balls[i] = ball;
        }
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        for (int i = 0; i < balls.length; i++) {
            ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(balls[i],
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.3f, 1f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.3f, 1f));
            pulse.setDuration(750);
            pulse.setStartDelay(120L * i);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.start();
            pulses[i] = pulse;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        for (int i = 0; i < pulses.length; i++) {
            if (pulses[i] != null) {
                pulses[i].cancel();
                pulses[i] = null;
            }
            balls[i].setScaleX(1f);
            balls[i].setScaleY(1f);
        }
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        onFinish(null, false);
        super.onDetachedFromWindow();
    }
}
