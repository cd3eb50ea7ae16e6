/*
 * Binds DirectorWork2Fragment's two ButterKnife view fields. The constructor looks up the
 * RecyclerView and the SmartRefreshLayout by id in the inflated view and assigns them to the
 * fragment, and unbind sets both back to null.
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

public class DirectorWork2Fragment_ViewBinding implements Unbinder {
    private DirectorWork2Fragment fragment;

    @UiThread
    public DirectorWork2Fragment_ViewBinding(DirectorWork2Fragment fragment, View source) {
        this.fragment = fragment;

        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        DirectorWork2Fragment target = this.fragment;
        // The first unbind clears the fragment reference, so a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;
    }
}
