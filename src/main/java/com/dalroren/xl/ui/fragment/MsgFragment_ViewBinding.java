/*
 * Binds MsgFragment's list and refresh layout from the inflated view into its fields, and on
 * unbind clears them so the fragment no longer holds those views.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgFragment_ViewBinding implements Unbinder {
    private MsgFragment target;

    @UiThread
    public MsgFragment_ViewBinding(MsgFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one drops the target reference.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.mLayoutPtr = null;
        }
    }
}
