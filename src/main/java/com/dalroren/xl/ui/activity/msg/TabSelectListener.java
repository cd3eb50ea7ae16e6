package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Shows either the role list or the video view of the activity held by the callback. Values of
 * tab.getPosition() other than 0 and 1 leave both views unchanged.
 */
class TabSelectListener implements XTabLayout.OnTabSelectedListener {
    final RoleResponseCallback outer;

    TabSelectListener(RoleResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        switch (tab.getPosition()){
            case 0:
                outer.activity.mRecyclerView.setVisibility(View.VISIBLE);
                outer.activity.mVideo.setVisibility(View.GONE);
                break;
            case 1:
                outer.activity.mRecyclerView.setVisibility(View.GONE);
                outer.activity.mVideo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

}
