/*
 * Sends a debounced click on a message detail view to the activity's onClickBack, so rapid repeat
 * taps are dropped before the back handling runs.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgDetailBackClick extends DebouncingOnClickListener {
    final MsgDetailActivity activity;
    final MsgDetailActivity_ViewBinding binding;

    MsgDetailBackClick(MsgDetailActivity_ViewBinding msgDetailActivity_ViewBinding, MsgDetailActivity msgDetailActivity) {
        binding = msgDetailActivity_ViewBinding;
        activity = msgDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
