/*
 * Countdown bound to a VerifyButton: it writes the remaining seconds into the button's label on
 * each tick, and when time runs out it re-enables the button with its saved text.
 */
package com.dalroren.xl.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalroren.xl.R;

class VerifyCountDownTimer extends CountDownTimer {

    final VerifyButton button;

    VerifyCountDownTimer(VerifyButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(button.originalText);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = button;
        // Whole seconds come from integer division, so 59400 ms left shows 59, formatted through
        // the get_code_hint string.
        textView.setText(textView.getContext().getString(R.string.get_code_hint, "" + millisUntilFinished / 1000L));
    }
}
