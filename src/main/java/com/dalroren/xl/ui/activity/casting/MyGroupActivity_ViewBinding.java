/*
 * Binds MyGroupActivity's list and refresh views from the layout and sends back-button clicks
 * through MyGroupClickListener. The back view is kept so unbind can remove its listener after
 * nulling the activity's fields. unbind sets target to null first, so calling it twice throws
 * IllegalStateException.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupActivity_ViewBinding implements Unbinder {

    private MyGroupActivity target;
    private View backView;

    @UiThread
    public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes the lookup fail with the quoted description.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new MyGroupClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;

        // The listener is detached so the back view no longer refers to the binding after
        // unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }

}
