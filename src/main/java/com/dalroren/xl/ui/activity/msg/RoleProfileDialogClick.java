/*
 * Passes a debounced view click to the role profile dialog's onClick; DebouncingOnClickListener
 * drops rapid repeat taps before they reach the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleProfileDialogClick extends DebouncingOnClickListener {
    final RoleProfileDialog_ViewBinding binding;
    final RoleProfileDialog dialog;

    RoleProfileDialogClick(RoleProfileDialog_ViewBinding binding, RoleProfileDialog roleProfileDialog) {
        this.binding = binding;
        dialog = roleProfileDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
