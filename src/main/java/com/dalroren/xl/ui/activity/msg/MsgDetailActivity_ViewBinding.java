/*
 * Connects MsgDetailActivity's annotated fields and click handlers to the views in the given
 * source. The constructor looks up each required id, checks the view's type and stores it in the
 * matching activity field. It then wires backBtn and backBtnWhite to onClickBack and shareBtn to
 * onClickShare through debouncing listeners. The clickable views are kept in fields so that unbind
 * can detach their listeners; unbind also nulls every bound activity field and may run only once.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.ui.view.MsgInfoHeaderView;

public class MsgDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MsgDetailActivity target;

    private View viewBackBtn;
    private View viewBackBtnWhite;
    private View viewShareBtn;

    @UiThread
    public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name goes into that error message.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mRoles = Utils.findRequiredViewAsType(source, R.id.roles, "field 'mRoles'", RecyclerView.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", MsgInfoHeaderView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClickBack'");
        viewBackBtn = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
        // thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Both back buttons share onClickBack, each through its own listener.
        view = Utils.findRequiredView(source, R.id.backBtnWhite, "method 'onClickBack'");
        viewBackBtnWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onClickShare'");
        viewShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgDetailActivity target = this.target;
        // Reading target before clearing it makes a second unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.toolbar = null;
        target.mToolbarLayout = null;
        target.mAppBar = null;
        target.mRoles = null;
        target.mHeaderView = null;
        target.mTitle = null;

        // Each anonymous listener captured target, so removing them drops that hold on the
        // activity.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewBackBtnWhite.setOnClickListener(null);
        viewBackBtnWhite = null;
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
    }

}
