/*
 * Sends a debounced click on a view of the sign-up record screen to MsgRecordActivity.onClick, so
 * rapid repeat taps are dropped before the activity handles them.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgRecordClick extends DebouncingOnClickListener {
    final MsgRecordActivity activity;
    final MsgRecordActivity_ViewBinding binding;

    MsgRecordClick(MsgRecordActivity_ViewBinding msgRecordActivity_ViewBinding, MsgRecordActivity msgRecordActivity) {
        binding = msgRecordActivity_ViewBinding;
        activity = msgRecordActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
