/*
 * Builds a dialog card in code from a Builder's settings: an optional title, an optional message
 * and a confirm button with a rounded coloured background. The Builder collects values through
 * chained setters, and build passes the Builder to the private constructor, which lays out the
 * views and sizes the window. card is also used by PrivateDialog for the same white body.
 */
package com.dalroren.xl.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred card with a title, a message and one confirm button. The button dismisses the dialog,
 * then calls the listener.
 */
public class CustomDialog extends Dialog {

    public interface DialogButtonListener {
        void onConfirm();
    }

    /**
     * Private, so every dialog comes from Builder.build.
     */
    private CustomDialog(Builder builder) {
        super(builder.context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = card(context);

        // A null or empty title leaves the view out, so the card then starts with the message or
        // the button.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(Color.BLACK);
            // Draws the title bold without needing a bold font.
            title.getPaint().setFakeBoldText(true);
            title.setGravity(Gravity.CENTER);
            root.addView(title, matchWidth());
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setTextColor(0xFF666666);
            message.setGravity(Gravity.CENTER);
            message.setPadding(0, padding / 2, 0, padding);
            root.addView(message, matchWidth());
        }
        // Read once here, so later setListener calls on the builder do not change this dialog.
        final DialogButtonListener listener = builder.listener;
        TextView confirm = new TextView(context);
        // A null or empty confirm text falls back to "确定".
        confirm.setText(TextUtils.isEmpty(builder.confirmText) ? "确定" : builder.confirmText);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding / 2, 0, padding / 2);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF82C3FC);
        // 20 dp, e.g. 60 px at density 3, which rounds the button's ends.
        buttonBackground.setCornerRadius(20 * density);
        confirm.setBackground(buttonBackground);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, so it is already dismissed when onConfirm runs.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        root.addView(confirm, matchWidth());
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns a new object on each call, one for each child view.
     */
    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The dialogs' body: a vertical white card with rounded corners and a 20dp padding. */
    public static LinearLayout card(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corners are 10 dp, half the confirm button's radius.
        background.setCornerRadius(10 * density);
        root.setBackground(background);
        return root;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String confirmText;
        /**
         * Cancelable unless set otherwise; the back key then dismisses the dialog without calling
         * the listener.
         */
        private boolean cancelable = true;
        private DialogButtonListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(DialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the current settings, so one builder can make several
         * dialogs.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
