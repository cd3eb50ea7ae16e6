/*
 * Sends a debounced click on a message detail view to the activity's onClickShare, so rapid repeat
 * taps are dropped before sharing starts.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgDetailShareClick extends DebouncingOnClickListener {
    final MsgDetailActivity activity;
    final MsgDetailActivity_ViewBinding binding;

    MsgDetailShareClick(MsgDetailActivity_ViewBinding msgDetailActivity_ViewBinding, MsgDetailActivity msgDetailActivity) {
        binding = msgDetailActivity_ViewBinding;
        activity = msgDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickShare();
    }
}
