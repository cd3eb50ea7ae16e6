/*
 * Confirm-button handler for a CustomDialog. Confirming opens StarAuthActivityNew using the owning
 * fragment's context.
 */
package com.dalroren.xl.ui.fragment;

import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class RecommondFragmentDialogListener implements CustomDialog.DialogButtonListener {
  final RecommondFragment fragment;

  RecommondFragmentDialogListener(RecommondFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    StarAuthActivityNew.intentTo(fragment.getContext());
  }
}
