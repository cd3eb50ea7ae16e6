/*
 * Forwards debounced clicks on the casting view to MsgInfoHeaderView.onClick, passing the clicked
 * view so that method can route by its id.
 */
package com.dalroren.xl.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgCastingClickListener extends DebouncingOnClickListener {
  final MsgInfoHeaderView_ViewBinding binding;
  final MsgInfoHeaderView owner;

  MsgCastingClickListener(MsgInfoHeaderView_ViewBinding binding, MsgInfoHeaderView owner) {
    this.binding = binding;
    this.owner = owner;
  }

  @Override
  public void doClick(View v) {
    owner.onClick(v);
  }
}
