/*
 * Attaches UserActionListActivity's list, refresh layout and title views from a root view. It
 * sends back-button clicks to UserActionListClickListener. unbind clears those fields and the back
 * listener, and throws IllegalStateException if called after bindings were already cleared.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserActionListActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; unbind uses null to detect a repeated call.
     */
    private UserActionListActivity target;
    private View backView;

    @UiThread
    public UserActionListActivity_ViewBinding(UserActionListActivity userActionListActivity, View view) {
        target = userActionListActivity;
        userActionListActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        userActionListActivity.mLayoutPtr = Utils.findRequiredViewAsType(view, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
        userActionListActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        // back has no field on the activity, so the binding keeps it in backView to remove its
        // listener later.
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = view2;
        // The listener receives both this binding and the activity.
        view2.setOnClickListener(new UserActionListClickListener(this, userActionListActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActionListActivity userActionListActivity = this.target;
        if (userActionListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing anything makes any second unbind throw.
        this.target = null;
        userActionListActivity.mRecyclerView = null;
        userActionListActivity.mLayoutPtr = null;
        userActionListActivity.mTitle = null;
        // Removing the listener drops its references to the activity and this binding.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
