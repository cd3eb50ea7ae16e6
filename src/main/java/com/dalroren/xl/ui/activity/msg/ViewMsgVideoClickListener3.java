/*
 * Debounced click listener that hands each click to ViewMsgVideoActivity.onClick, passing the
 * tapped view along.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewMsgVideoClickListener3 extends DebouncingOnClickListener {

    final ViewMsgVideoActivity_ViewBinding binding;
    final ViewMsgVideoActivity activity;
    ViewMsgVideoClickListener3(ViewMsgVideoActivity_ViewBinding viewBinding, ViewMsgVideoActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }


    @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
