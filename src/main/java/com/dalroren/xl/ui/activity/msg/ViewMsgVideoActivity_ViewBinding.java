/*
 * Assigns ViewMsgVideoActivity's eight view fields from its layout and wires the back, audition
 * and role-profile buttons to listeners, then releases all of them in unbind. Every lookup is
 * required, so the layout must contain each id or the constructor throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewMsgVideoActivity_ViewBinding implements Unbinder {
    private ViewMsgVideoActivity activity;
    private View backView;
    private View auditionView;
    private View roleProfileView;

    @UiThread
    public ViewMsgVideoActivity_ViewBinding(ViewMsgVideoActivity activity, View view) {
        this.activity = activity;
        activity.mHeader = Utils.findRequiredViewAsType(view, R.id.header, "field 'mHeader'",
                WebImageView.class);
        activity.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'",
                TextView.class);
        activity.mIntro = Utils.findRequiredViewAsType(view, R.id.intro, "field 'mIntro'",
                TextView.class);
        // Field and id names differ here: mRecyclerView comes from R.id.videos, mLayoutPtr from
        // R.id.refreshLayout and mVideo from R.id.myVideo.
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.videos, "field 'mRecyclerView'",
                RecyclerView.class);
        activity.mLayoutPtr = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mLayoutPtr'",
                SmartRefreshLayout.class);
        activity.mVideoLay = Utils.findRequiredViewAsType(view, R.id.videoLay, "field 'mVideoLay'",
                LinearLayout.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'mTabLayout'",
                XTabLayout.class);
        activity.mVideo = Utils.findRequiredViewAsType(view, R.id.myVideo, "field 'mVideo'",
                RecyclerView.class);
        // Each button gets its own listener object, which holds this binding and the activity
        // until unbind detaches it.
        backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new ViewMsgVideoClickListener(this, activity));
        auditionView = Utils.findRequiredView(view, R.id.audition, "method 'onClick'");
        auditionView.setOnClickListener(new ViewMsgVideoClickListener2(this, activity));
        roleProfileView = Utils.findRequiredView(view, R.id.roleProfile, "method 'onClick'");
        roleProfileView.setOnClickListener(new ViewMsgVideoClickListener3(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewMsgVideoActivity target = activity;
        // A second unbind throws because activity was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        // Nulling the activity's fields lets their views be collected even while the activity
        // lives on.
        target.mHeader = null;
        target.mName = null;
        target.mIntro = null;
        target.mRecyclerView = null;
        target.mLayoutPtr = null;
        target.mVideoLay = null;
        target.mTabLayout = null;
        target.mVideo = null;
        // Listeners come off before the view references are dropped, so each button stops holding
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        auditionView.setOnClickListener(null);
        auditionView = null;
        roleProfileView.setOnClickListener(null);
        roleProfileView = null;
    }
}
