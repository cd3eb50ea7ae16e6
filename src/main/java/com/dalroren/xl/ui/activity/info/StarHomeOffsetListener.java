/*
 * Shows StarHomeActivity's toolbar once the app bar has scrolled up past a fixed distance, and
 * hides it otherwise.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.dalroren.xl.core.util.DensityUtils2;

class StarHomeOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final StarHomeActivity activity;

    StarHomeOffsetListener(StarHomeActivity starHomeActivity) {
        activity = starHomeActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset grows more negative as the bar collapses. If 217dp converts to 651px, an
        // offset of -700 shows the toolbar and -300 hides it.
        if (verticalOffset <= -DensityUtils2.dp2px(217.0F)) {
            activity.toolbar.setVisibility(View.VISIBLE);
        } else {
            activity.toolbar.setVisibility(View.GONE);
        }
    }
}
