/*
 * Finds SignAuthFragment's recycler view and refresh layout in the given view and stores them in
 * its fields; unbind nulls both. The fragment keeps this object from ButterKnife.bind and calls
 * unbind in onDestroyView. There is no click wiring here. Because target is cleared first, a
 * second unbind throws IllegalStateException.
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

public class SignAuthFragment_ViewBinding implements Unbinder {

    private SignAuthFragment target;

    @UiThread
    public SignAuthFragment_ViewBinding(SignAuthFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup fail with the quoted description.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;
    }

}
