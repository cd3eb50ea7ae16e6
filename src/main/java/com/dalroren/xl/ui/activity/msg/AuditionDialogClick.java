/*
 * Passes a debounced view click to the audition dialog's onClick; DebouncingOnClickListener drops
 * rapid repeat taps before they reach the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditionDialogClick extends DebouncingOnClickListener {
    final AuditionDialog_ViewBinding binding;
    final AuditionDialog dialog;

    AuditionDialogClick(AuditionDialog_ViewBinding binding, AuditionDialog auditionDialog) {
        this.binding = binding;
        dialog = auditionDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
