/*
 * Draws a filled sine wave whose phase moves on each tick of a posted runnable. Attaching to a
 * window starts the ticks and detaching stops them.
 */
package com.dalroren.xl.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sine wave filling the bottom of the view that moves sideways while the view is attached.
 * WaveViewRefreshTask advances it every refreshDelay ms.
 */
public class WaveView extends View {

    /**
     * True from attach to detach.
     */
    boolean running;
    final Runnable refreshTask = new WaveViewRefreshTask(this);
    /**
     * 30 ms gives about 33 ticks a second.
     */
    long refreshDelay = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x6682C3FC);
        paint.setStyle(Paint.Style.FILL);
    }

    void updateWave() {
        // 0.15 rad per tick: a full cycle takes about 42 ticks, about 1.26 s at 30 ms.
        phase += 0.15f;
        // Keeps phase within one period, so the float never grows without bound.
        if (phase > 2 * Math.PI) {
            phase -= 2 * Math.PI;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        postDelayed(refreshTask, refreshDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Drops a pending tick, so none runs after detach.
        removeCallbacks(refreshTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Also avoids dividing by a zero width below.
        if (width == 0 || height == 0) {
            return;
        }
        // The wave runs between 3/8 and 5/8 of the height, e.g. from 75 to 125 px in a 200 px tall
        // view.
        float amplitude = height / 8f;
        float baseline = height / 2f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            float y = (float) (baseline + amplitude * Math.sin(2 * Math.PI * x / width + phase));
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
