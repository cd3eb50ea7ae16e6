package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AddStarInfoSearchListener implements TextView.OnEditorActionListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoSearchListener(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView p1, int p2, KeyEvent p3) {
        // Returns whatever AddStarInfoActivity.onEditorAction returns, so consumption of the
        // editor action is decided there.
        return activity.onEditorAction(p1, p2, p3);
    }
}
