/*
 * Switches the action list shown by DirectorDetailActivity when a tab is picked. Each tab position
 * loads one list from director.dynamic_list into actionAdapter and records a matching tab code in
 * actionTab.
 */
package com.dalroren.xl.ui.activity.director;

import com.androidkun.xtablayout.XTabLayout;

/**
 * 导演动态Tab栏选择
 */
class DirectorTabSelectListener implements XTabLayout.OnTabSelectedListener {

    final DirectorDetailActivity activity;

    DirectorTabSelectListener(DirectorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Position 0 maps to broadcast and code "1", 1 to shot and "2", 2 to prepare and "3". Any
        // other position changes nothing. activity.director and its dynamic_list are read with no
        // null check, so they must be loaded before a tab is chosen.
        switch (tab.getPosition()) {
            case 0:
                activity.actionAdapter.setNewData(activity.director.dynamic_list.broadcast);
                activity.actionTab = "1";
                break;
            case 1:
                activity.actionAdapter.setNewData(activity.director.dynamic_list.shot);
                activity.actionTab = "2";
                break;
            case 2:
                activity.actionAdapter.setNewData(activity.director.dynamic_list.prepare);
                activity.actionTab = "3";
                break;
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not reload its list.
     */
    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
