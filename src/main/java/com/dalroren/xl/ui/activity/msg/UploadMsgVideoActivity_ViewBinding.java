/*
 * Fills UploadMsgVideoActivity's progress, hint, header, name and intro fields from its layout and
 * attaches a click listener to each of the four clickable views (back, audition, submit and role
 * profile), and unbind clears them all. Every id is required, so a layout missing any of them
 * makes construction throw.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class UploadMsgVideoActivity_ViewBinding implements Unbinder {
    private UploadMsgVideoActivity activity;
    private View backView;
    private View auditionView;
    private View submitView;
    private View roleProfileView;

    @UiThread
    public UploadMsgVideoActivity_ViewBinding(UploadMsgVideoActivity activity, View view) {
        this.activity = activity;
        activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'",
                ProgressBar.class);
        activity.mUploadHint = Utils.findRequiredViewAsType(view, R.id.uploadHint, "field 'mUploadHint'",
                LinearLayout.class);
        activity.mHeader = Utils.findRequiredViewAsType(view, R.id.header, "field 'mHeader'",
                WebImageView.class);
        activity.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'",
                TextView.class);
        activity.mIntro = Utils.findRequiredViewAsType(view, R.id.intro, "field 'mIntro'",
                TextView.class);
        // Each view gets a separate listener object holding this binding and the activity, and
        // each view reference is kept so unbind can detach it.
        backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new UploadMsgClickListener1(this, activity));
        auditionView = Utils.findRequiredView(view, R.id.audition, "method 'onClick'");
        auditionView.setOnClickListener(new UploadMsgClickListener2(this, activity));
        submitView = Utils.findRequiredView(view, R.id.submit, "method 'onClick'");
        submitView.setOnClickListener(new UploadMsgClickListener3(this, activity));
        roleProfileView = Utils.findRequiredView(view, R.id.roleProfile, "method 'onClick'");
        roleProfileView.setOnClickListener(new UploadMsgClickListener4(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadMsgVideoActivity target = activity;
        // The null check makes a second unbind throw rather than clear fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // activity is nulled first, and the fields are then cleared through the local target.
        activity = null;
        target.mProgressBar = null;
        target.mUploadHint = null;
        target.mHeader = null;
        target.mName = null;
        target.mIntro = null;
        // Listeners are detached before each view reference is dropped, so the views stop holding
        // the binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        auditionView.setOnClickListener(null);
        auditionView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        roleProfileView.setOnClickListener(null);
        roleProfileView = null;
    }
}
