/*
 * Click handler for the star card's content view. The debouncing base class filters rapid repeat
 * clicks, and each click it lets through calls the card's onClick.
 */
package com.dalroren.xl.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeRecStarClickListener extends DebouncingOnClickListener {
  final HomeRecStarBigView_ViewBinding binding;
  final HomeRecStarBigView owner;

  HomeRecStarClickListener(HomeRecStarBigView_ViewBinding binding, HomeRecStarBigView owner) {
    this.binding = binding;
    this.owner = owner;
  }

  @Override
  public void doClick(View v) {
    owner.onClick();
  }
}
