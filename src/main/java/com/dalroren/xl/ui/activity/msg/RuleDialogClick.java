/*
 * Passes a debounced view click to the rule dialog's onClick; DebouncingOnClickListener drops
 * rapid repeat taps before they reach the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleDialogClick extends DebouncingOnClickListener {
    final RuleDialog_ViewBinding binding;
    final RuleDialog dialog;

    RuleDialogClick(RuleDialog_ViewBinding binding, RuleDialog ruleDialog) {
        this.binding = binding;
        dialog = ruleDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
