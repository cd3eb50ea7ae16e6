/*
 * Hosts two tabbed pages, messages and groups, in a ViewPager driven by an NHPagerAdapter built
 * from the child fragment manager. Views are bound in onCreateView, pages and tabs are set up in
 * initData, and one static instance is shared until it is destroyed.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.ui.widget.NHPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgHomeFragment extends BaseFragment {

    private static MsgHomeFragment instance;

    public static MsgHomeFragment getInstance() {
        if (instance == null) instance = new MsgHomeFragment();
        return instance;
    }

    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private NHPagerAdapter pagerAdapter;

    @Override
    protected void initData() {
        List<BaseFragment> fragments = new ArrayList<>();
        // The pages are the shared singleton fragments, so the same MsgFragment and GroupFragment
        // objects are reused whenever this fragment is set up again.
        fragments.add(MsgFragment.getInstance());
        fragments.add(GroupFragment.getInstance());
        pagerAdapter = new NHPagerAdapter(getChildFragmentManager(), mViewPager, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Removes any tabs created by linking the pager and replaces them with two tabs titled
        // from string resources. Their order must match the fragment list: index 0 for messages
        // and 1 for groups.
        mTabLayout.removeAllTabs();

        XTabLayout tabLayout = mTabLayout;
        XTabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_msg));
        tabLayout.addTab(tab);

        tabLayout = mTabLayout;
        tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_group));
        tabLayout.addTab(tab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static field when it still points at this object.
        if (instance == this) {
            instance = null;
        }
    }

}
