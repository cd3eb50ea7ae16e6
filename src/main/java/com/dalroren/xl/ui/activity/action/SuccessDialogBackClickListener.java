/*
 * Forwards a click on the success dialog's back view to PublishSuccessDialog's onClick, passing
 * the clicked view along. The ButterKnife debouncing base class filters out rapid repeat clicks
 * before doClick runs.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccessDialogBackClickListener extends DebouncingOnClickListener {

    final PublishSuccessDialog dialog;
    final PublishSuccessDialog_ViewBinding binding;

    SuccessDialogBackClickListener(PublishSuccessDialog_ViewBinding viewBinding, PublishSuccessDialog dig) {
        this.dialog = dig;
        this.binding = viewBinding;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
