/*
 * Sends clicks from views bound by AuthSuccessDialog_ViewBinding to the dialog's own onClick,
 * storing the binding and dialog it was built with.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthSuccessDialogClickListener extends DebouncingOnClickListener {
    final AuthSuccessDialog_ViewBinding binding;
    final AuthSuccessDialog dialog;

    AuthSuccessDialogClickListener(AuthSuccessDialog_ViewBinding binding, AuthSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the base class lets through, so quick repeated taps are filtered
        // first.
        dialog.onClick(view);
    }
}
