/*
 * Debounced click listener that passes each accepted click, with the clicked view, to the dialog's
 * onClick.
 */
package com.dalroren.xl.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateDialogFirstClickListener extends DebouncingOnClickListener {
    final PrivateDialog_ViewBinding binding;
    final PrivateDialog dialog;

    PrivateDialogFirstClickListener(PrivateDialog_ViewBinding binding, PrivateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Fast repeated clicks are dropped by DebouncingOnClickListener before doClick is reached.
        dialog.onClick(view);
    }
}
