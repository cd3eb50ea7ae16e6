package com.dalroren.xl.ui.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the title and text of the work the pager has settled on.
 */
class WorkPageChangeListener implements ViewPager.OnPageChangeListener {
    final DirectorWork1Fragment fragment;

    WorkPageChangeListener(DirectorWork1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.showItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
