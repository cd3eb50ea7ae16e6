package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

class EditUserInfoRequestFocusListener implements KeyboardHeightObserver.Listener {
  final EditUserInfoActivity activity;
  EditUserInfoRequestFocusListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Moves focus to the window's root view whenever the keyboard closes; the height is unused.
   */
  @Override
  public void onKeyboardHidden(int keyboardHeight) {
    activity.getWindow().getDecorView().requestFocus();
  }

  /**
   * Showing the keyboard deliberately leaves focus where it is.
   */
  @Override
  public void onKeyboardShown(int keyboardHeight) {
  }
}
