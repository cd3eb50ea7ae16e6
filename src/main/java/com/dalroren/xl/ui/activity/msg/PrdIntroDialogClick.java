/*
 * Passes a debounced view click to the production intro dialog's onClick;
 * DebouncingOnClickListener drops rapid repeat taps before they reach the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrdIntroDialogClick extends DebouncingOnClickListener {
    final PrdIntroDialog_ViewBinding binding;
    final PrdIntroDialog dialog;

    PrdIntroDialogClick(PrdIntroDialog_ViewBinding binding, PrdIntroDialog prdIntroDialog) {
        this.binding = binding;
        dialog = prdIntroDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
