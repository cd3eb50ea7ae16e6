/*
 * Connects MsgNoticeActivity's list and refresh layout fields and its back button to the views in
 * the given source. The constructor looks up each required id with a type check and sends back
 * clicks, debounced, to onClick. The back view is kept so that unbind can remove its listener.
 * unbind nulls the fields and may run only once, throwing on a second call.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgNoticeActivity_ViewBinding implements Unbinder {
    private MsgNoticeActivity target;

    private View viewBack;

    @UiThread
    public MsgNoticeActivity_ViewBinding(final MsgNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;

        // Detaching the listener releases the activity that the anonymous listener captured.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }

}
