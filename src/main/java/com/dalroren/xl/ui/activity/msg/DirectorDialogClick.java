/*
 * Passes a debounced view click to the director dialog's onClick; DebouncingOnClickListener drops
 * rapid repeat taps before they reach the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectorDialogClick extends DebouncingOnClickListener {
    final DirectorDialog_ViewBinding binding;
    final DirectorDialog dialog;

    DirectorDialogClick(DirectorDialog_ViewBinding binding, DirectorDialog directorDialog) {
        this.binding = binding;
        dialog = directorDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
