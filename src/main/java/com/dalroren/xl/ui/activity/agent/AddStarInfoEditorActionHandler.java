package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AddStarInfoEditorActionHandler implements TextView.OnEditorActionListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoEditorActionHandler(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView p1, int p2, KeyEvent p3) {
        // Delegates to AddStarInfoActivity.onEditorAction and returns its result, so the activity
        // alone decides consumption.
        return activity.onEditorAction(p1, p2, p3);
    }
}
