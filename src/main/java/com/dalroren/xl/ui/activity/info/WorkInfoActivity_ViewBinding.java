/*
 * Connects WorkInfoActivity's banner, text and bottom-bar views from a root view. It also attaches
 * a listener object to each of the front, next and back views, and each one is built with this
 * binding and the activity. unbind runs once: it clears the activity's fields and detaches all
 * three listeners. A repeat call throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.widget.banner.NHBanner;

public class WorkInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind reads null here as bindings already cleared.
     */
    private WorkInfoActivity target;
    /**
     * Kept only so unbind can remove front's listener.
     */
    private View frontView;
    private View nextView;
    private View backView;

    @UiThread
    public WorkInfoActivity_ViewBinding(WorkInfoActivity workInfoActivity, View view) {
        target = workInfoActivity;
        workInfoActivity.mBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'", NHBanner.class);
        workInfoActivity.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
        // front is both a field and a click target, so it is found once, cast for mFront, and kept
        // in frontView for listener removal.
        View findRequiredView = Utils.findRequiredView(view, R.id.front, "field 'mFront' and method 'onClick'");
        workInfoActivity.mFront = Utils.castView(findRequiredView, R.id.front, "field 'mFront'", TextView.class);
        frontView = findRequiredView;
        findRequiredView.setOnClickListener(new WorkInfoClickListener(this, workInfoActivity));
        // next follows the same find, cast and keep sequence as front.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.next, "field 'mNext' and method 'onClick'");
        workInfoActivity.mNext = Utils.castView(findRequiredView2, R.id.next, "field 'mNext'", TextView.class);
        nextView = findRequiredView2;
        findRequiredView2.setOnClickListener(new WorkInfoButtonClickListener(this, workInfoActivity));
        workInfoActivity.mRoleName = Utils.findRequiredViewAsType(view, R.id.roleName, "field 'mRoleName'", TextView.class);
        workInfoActivity.mDirector = Utils.findRequiredViewAsType(view, R.id.director, "field 'mDirector'", TextView.class);
        workInfoActivity.mCoactor = Utils.findRequiredViewAsType(view, R.id.coactor, "field 'mCoactor'", TextView.class);
        workInfoActivity.mBottom = Utils.findRequiredViewAsType(view, R.id.bottom, "field 'mBottom'", RelativeLayout.class);
        // back is only a click target; the activity has no field for it, so only this binding
        // holds it.
        View backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = backView;
        backView.setOnClickListener(new WorkInfoItemClickListener(this, workInfoActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkInfoActivity workInfoActivity = this.target;
        // Guards against a second unbind.
        if (workInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the other steps makes any later unbind call throw.
        this.target = null;
        workInfoActivity.mBanner = null;
        workInfoActivity.mName = null;
        workInfoActivity.mFront = null;
        workInfoActivity.mNext = null;
        workInfoActivity.mRoleName = null;
        workInfoActivity.mDirector = null;
        workInfoActivity.mCoactor = null;
        workInfoActivity.mBottom = null;
        // Detaching listeners releases their references to the activity and this binding when the
        // views outlive the activity.
        frontView.setOnClickListener(null);
        frontView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
