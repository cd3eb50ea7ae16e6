/*
 * Offers three static show methods: a list of items, a message with one button, and a message with
 * two buttons. Each method builds a private ActionSheetDialog, adds its views below the optional
 * bold title in one vertical white layout, and shows it. The window is pinned to the bottom at
 * full width. Clicks go through wrappers that dismiss the sheet and then forward the click to the
 * caller's listener when it is not null.
 */
package com.dalroren.xl.base.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A sheet at the bottom of the screen: a list of choices, or a message with one or two buttons.
 * Every choice and button dismisses the sheet before calling its listener.
 */
public class ActionSheetDialog extends Dialog {

    private final LinearLayout content;

    /**
     * Private, so a sheet can only be built and shown through the static show methods.
     */
    private ActionSheetDialog(Context context, String title) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 16, Color.BLACK);
            titleView.getPaint().setFakeBoldText(true);
            content.addView(titleView);
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Replaces the window's default background so that only the white content shows. The
            // sheet is then anchored to the bottom and stretched to the full screen width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(String text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // 14dp is truncated to pixels. At density 2.75 that is 38.5, so the padding is 38 pixels.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * which is the code passed to the listener, letting one listener tell the buttons apart.
     */
    private void addButton(String text, final DialogInterface.OnClickListener listener, final int which) {
        TextView button = text(text, 16, 0xFF333333);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, so the sheet closes even when the listener
                // is null or throws.
                dismiss();
                if (listener != null) {
                    listener.onClick(ActionSheetDialog.this, which);
                }
            }
        });
        content.addView(button);
    }

    /**
     * A list of items; position is the index into items.
     */
    public static void show(Context context, String title, String[] items, final AdapterView.OnItemClickListener listener) {
        final ActionSheetDialog dialog = new ActionSheetDialog(context, title);
        ListView list = new ListView(context);
        // Items are shown with the platform's one-line layout, so a position maps directly to an
        // index into items.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same order as in addButton: dismiss first, then forward the click.
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        // The list is added below the title, if there is one.
        dialog.content.addView(list);
        dialog.show();
    }

    /**
     * A message with one button, reported as BUTTON_POSITIVE.
     */
    public static void show(Context context, String title, String msg, String btn, DialogInterface.OnClickListener listener) {
        ActionSheetDialog dialog = new ActionSheetDialog(context, title);
        if (!TextUtils.isEmpty(msg)) {
            dialog.content.addView(dialog.text(msg, 14, 0xFF666666));
        }
        // The single button is always reported as BUTTON_POSITIVE.
        dialog.addButton(btn, listener, DialogInterface.BUTTON_POSITIVE);
        dialog.show();
    }

    /**
     * A message with two buttons: first the cancel one (reported as BUTTON_NEGATIVE), then the
     * confirm one (BUTTON_POSITIVE). A null listener only dismisses.
     */
    public static void show(Context context, String title, String msg, String cancelText, DialogInterface.OnClickListener cancel,
                            String confirmText, DialogInterface.OnClickListener confirm) {
        ActionSheetDialog dialog = new ActionSheetDialog(context, title);
        if (!TextUtils.isEmpty(msg)) {
            dialog.content.addView(dialog.text(msg, 14, 0xFF666666));
        }
        // Added first, so in the vertical layout the cancel button sits above the confirm button.
        dialog.addButton(cancelText, cancel, DialogInterface.BUTTON_NEGATIVE);
        dialog.addButton(confirmText, confirm, DialogInterface.BUTTON_POSITIVE);
        dialog.show();
    }
}
