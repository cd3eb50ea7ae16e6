/*
 * A second debounced back-click listener for the message detail screen; it calls the same
 * onClickBack as MsgDetailBackClick, so both bound views lead to the same back handling.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgDetailNavBackClick extends DebouncingOnClickListener {
    final MsgDetailActivity activity;
    final MsgDetailActivity_ViewBinding binding;

    MsgDetailNavBackClick(MsgDetailActivity_ViewBinding msgDetailActivity_ViewBinding, MsgDetailActivity msgDetailActivity) {
        binding = msgDetailActivity_ViewBinding;
        activity = msgDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
