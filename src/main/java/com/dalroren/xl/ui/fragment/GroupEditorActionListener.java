package com.dalroren.xl.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class GroupEditorActionListener implements TextView.OnEditorActionListener {

    final GroupFragment fragment;

    GroupEditorActionListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers: reload, then the loading view. Returning
        // false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.presenter.loadFirstPage();
            fragment.showDefaultLoading();
        }
        return false;
    }
}
