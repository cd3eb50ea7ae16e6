/*
 * Work-tab listener for the detail screen: position 0 puts activity.director's delegate works into
 * the works adapter and position 1 its oldwork list. Other positions, unselect and reselect do
 * nothing.
 */
package com.dalroren.xl.ui.activity.director;

import com.androidkun.xtablayout.XTabLayout;

class WorkTabListener implements XTabLayout.OnTabSelectedListener {
  final DirectorDetailActivity activity;

  WorkTabListener(DirectorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(XTabLayout.Tab tab) {
    int pos = tab.getPosition();
    switch (pos) {
      case 0:
        activity.workAdapter.setNewData(activity.director.works_list.delegate);
        break;
      case 1:
        activity.workAdapter.setNewData(activity.director.works_list.oldwork);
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
