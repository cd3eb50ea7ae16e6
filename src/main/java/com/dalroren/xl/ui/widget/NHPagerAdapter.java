/*
 * Gives a ViewPager the fragments of a list by index and sets the pager's off-screen limit so that
 * all of them stay attached.
 */
package com.dalroren.xl.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.ui.fragment.BaseFragment;

import java.util.List;

/**
 * Pages a fixed list of fragments. Every page is kept alive, so switching tabs does not reload
 * them.
 */
public class NHPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public NHPagerAdapter(FragmentManager fm, ViewPager viewPager, List<BaseFragment> fragments) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // With 4 fragments the limit is 3, which covers every other page; with 0 or 1 fragments
        // the max keeps it at 1.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
