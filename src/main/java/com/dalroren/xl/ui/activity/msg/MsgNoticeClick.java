/*
 * Sends a debounced click on a view of the notice screen to MsgNoticeActivity.onClick, so rapid
 * repeat taps are dropped before the activity handles them.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgNoticeClick extends DebouncingOnClickListener {
    final MsgNoticeActivity activity;
    final MsgNoticeActivity_ViewBinding binding;

    MsgNoticeClick(MsgNoticeActivity_ViewBinding msgNoticeActivity_ViewBinding, MsgNoticeActivity msgNoticeActivity) {
        binding = msgNoticeActivity_ViewBinding;
        activity = msgNoticeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
