/*
 * Binds TopicActivity's title, list and refresh layout fields to views in its layout and routes
 * back-button clicks through TopicClickListener, and unbind reverses this. Each lookup throws if
 * its id is absent, so the layout must contain all four ids.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity activity;
    private View backView;

    @UiThread
    public TopicActivity_ViewBinding(TopicActivity activity, View view) {
        this.activity = activity;
        activity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'",
                TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        activity.mLayoutPtr = Utils.findRequiredViewAsType(view, R.id.layout_ptr, "field 'mLayoutPtr'",
                SmartRefreshLayout.class);
        backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        // The listener is handed this binding and the activity, and unbind removes it so the view
        // no longer holds them.
        backView.setOnClickListener(new TopicClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicActivity target = activity;
        // Unbinding twice throws, because activity is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.mLayoutPtr = null;
        // The listener comes off before the view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
