package com.dalroren.xl.util.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardHeightObserver owner;

    KeyboardLayoutListener(KeyboardHeightObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // Measures the visible window height, which shrinks when the soft keyboard covers part of
        // the window.
        owner.decorView.getWindowVisibleDisplayFrame(rect);
        // 应用可以显示的区域。此处包括应用占用的区域，
        // 以及ActionBar和状态栏，但不含设备底部的虚拟按键。
        // 仅判断屏幕高度是否有改变
        int keyboardHeight = rect.height();
        System.out.println("" + keyboardHeight);
        // The first layout only records a baseline and reports nothing.
        if (owner.lastHeight == 0) {
            owner.lastHeight = keyboardHeight;
            return;
        }
        if (owner.lastHeight == keyboardHeight) {
            return;
        }
        // 根据以前的高度算出键盘高度
        if (owner.lastHeight - keyboardHeight > 200) {
            // A shrink of more than 200 px calls onKeyboardShown with the shrink: 1800 to 1000
            // passes 800.
            if (owner.listener != null)
                owner.listener.onKeyboardShown(owner.lastHeight - keyboardHeight);
            owner.lastHeight = keyboardHeight;
            return;
        }
        // Growth of more than 200 px calls onKeyboardHidden with the growth. Smaller changes leave
        // the baseline as it was.
        if (keyboardHeight - owner.lastHeight > 200) {
            if (owner.listener != null)
                owner.listener.onKeyboardHidden(keyboardHeight - owner.lastHeight);
            owner.lastHeight = keyboardHeight;
            return;
        }
    }
}
