/*
 * Shows the detail activity's toolbar only after the app bar has collapsed past a fixed 265 dp, by
 * checking every offset change AppBarLayout reports.
 */
package com.dalroren.xl.ui.activity.msg;

import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.dalroren.xl.toast.ContextUtil;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final MsgDetailActivity activity;

    AppBarOffsetListener(MsgDetailActivity msgDetailActivity) {
        activity = msgDetailActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("vvvv", verticalOffset + "");
        Log.e("vvvv", activity.mHeaderView.getHeight() + "");
        Log.e("mHeaderView.getBottom()", activity.mHeaderView.getBottom() + "");
        // The offset is 0 when fully expanded and negative while collapsing, so -300 dp shows the
        // toolbar and -100 dp hides it.
        if (verticalOffset <= (-ContextUtil.dp2px(265.0f))) {
            activity.toolbar.setVisibility(View.VISIBLE);
        } else {
            activity.toolbar.setVisibility(View.GONE);
        }
    }
}
