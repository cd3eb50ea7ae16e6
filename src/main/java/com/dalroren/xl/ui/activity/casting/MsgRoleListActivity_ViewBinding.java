/*
 * Connects MsgRoleListActivity's view fields and back button to the inflated layout and undoes
 * this on unbind. The constructor looks up each required view by id, stores it in the activity's
 * field, and sets a MsgRoleListClickListener on the back view. It keeps the back view so unbind
 * can detach the listener. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgRoleListActivity_ViewBinding implements Unbinder {

    private MsgRoleListActivity target;
    private View backView;

    @UiThread
    public MsgRoleListActivity_ViewBinding(MsgRoleListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description when the id is missing or the view has
        // another type, so the layout must contain all three views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new MsgRoleListClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally before the field is nulled, so the views can still be
        // cleared on it.
        MsgRoleListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;
        target.mTitle = null;

        // The listener is removed so the back view no longer holds the binding and the activity
        // after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }

}
