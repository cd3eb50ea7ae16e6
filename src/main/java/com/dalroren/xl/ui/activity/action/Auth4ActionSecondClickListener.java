/*
 * Forwards a click on one Auth4ActionDialog view to the dialog's onClick, passing the clicked view
 * along. The ButterKnife debouncing base class filters out rapid repeat clicks before doClick
 * runs.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Auth4ActionSecondClickListener extends DebouncingOnClickListener {

    final Auth4ActionDialog dialog;
    final Auth4ActionDialog_ViewBinding binding;

    Auth4ActionSecondClickListener(Auth4ActionDialog_ViewBinding viewBinding, Auth4ActionDialog dig) {
        this.dialog = dig;
        this.binding = viewBinding;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
