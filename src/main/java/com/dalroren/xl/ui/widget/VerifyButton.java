/*
 * Text button that runs a 60-second countdown. startCountDown saves the current text and disables
 * the button, VerifyCountDownTimer rewrites the label every second and restores the text and
 * enabled state at the end, and detaching cancels the timer.
 */
package com.dalroren.xl.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮
 **/
public class VerifyButton extends AppCompatTextView {

    private CountDownTimer countDownTimer;
    /**
     * Read by VerifyCountDownTimer.onFinish to put the label back; package-private so the timer
     * can reach it.
     */
    CharSequence originalText;

    public VerifyButton(Context context) {
        super(context);
    }

    public VerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // A single timer is created lazily and reused. A running timer is cancelled before start,
        // so the count restarts from 60 seconds.
        if (countDownTimer != null)
            countDownTimer.cancel();
        else
            countDownTimer = new VerifyCountDownTimer(this, 60000L, 1000L);

        originalText = getText();
        setEnabled(false);
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the ticks from updating a button that is no longer attached.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDetachedFromWindow();
    }
}
