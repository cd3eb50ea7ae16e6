/*
 * Connects an AuthSuccessDialog to its inflated view. It looks up the title and ok views, stores
 * the title in the dialog, and routes ok clicks to the dialog's onClick. unbind reverses this and
 * may be called only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AuthSuccessDialog_ViewBinding implements Unbinder {
    private AuthSuccessDialog target;
    private View okView;

    @UiThread
    public AuthSuccessDialog_ViewBinding(final AuthSuccessDialog target, View source) {
        this.target = target;

        // Fails if the view is missing or is not a TextView; the description string names the
        // field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        okView = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one
        // has been handled.
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthSuccessDialog target = this.target;
        // A second unbind fails here instead of reaching the views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Clearing the listener drops the anonymous listener's reference to the dialog.
        okView.setOnClickListener(null);
        okView = null;
    }
}
