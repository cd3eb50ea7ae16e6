/*
 * Connects SignStarActivity's list and refresh fields to its layout views and wires the back
 * button, then undoes both in unbind. The constructor runs on the UI thread before those fields
 * are used, and unbind may run only once.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignStarActivity_ViewBinding implements Unbinder {
    private SignStarActivity activity;
    private View backView;

    @UiThread
    public SignStarActivity_ViewBinding(SignStarActivity activity, View view) {
        this.activity = activity;
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        activity.mLayoutPtr = Utils.findRequiredViewAsType(view, R.id.layout_ptr, "field 'mLayoutPtr'",
                SmartRefreshLayout.class);
        // The lookup throws if the layout lacks R.id.back, and the reference is kept so unbind can
        // detach its listener.
        backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new SignStarClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SignStarActivity target = activity;
        // A second unbind finds activity already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mRecyclerView = null;
        target.mLayoutPtr = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
