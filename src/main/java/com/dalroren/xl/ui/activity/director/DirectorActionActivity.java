/*
 * Screen that shows one director's activity feed as three swipeable pages. intentTo puts the
 * director id under the "id" extra, and onCreate reads it back, closing the screen when it is
 * missing or empty. Otherwise it builds one DirectorActionFragment for each feed type "1", "2" and
 * "3" inside a ViewPager linked to a three-tab XTabLayout.
 */
package com.dalroren.xl.ui.activity.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.fragment.BaseFragment;
import com.dalroren.xl.ui.fragment.DirectorActionFragment;
import com.dalroren.xl.ui.widget.NHPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 导演动态
 *
 */
public class DirectorActionActivity extends BaseActivity {

    public static void intentTo(Context context, String directorId) {
        Intent intent = new Intent(context, DirectorActionActivity.class);
        intent.putExtra("id", directorId);
        context.startActivity(intent);
    }

    @BindView(R.id.tabLay)
    XTabLayout  mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager   mViewPager;

    private NHPagerAdapter pagerAdapter;
    private String directorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_action);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        directorId = getIntent().getStringExtra("id");
        // A null or empty id finishes the activity and returns before setup, so the pager stays
        // without an adapter in that case.
        if (TextUtils.isEmpty(directorId)) {
            finish();
            return;
        }

        List<BaseFragment> list = new ArrayList<>();
        list.add(DirectorActionFragment.newInstance(directorId, "1"));
        list.add(DirectorActionFragment.newInstance(directorId, "2"));
        list.add(DirectorActionFragment.newInstance(directorId, "3"));
        pagerAdapter = new NHPagerAdapter(getSupportFragmentManager(), mViewPager, list);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Tabs created while linking to the pager are cleared so the lines below can add this
        // screen's own titles. The n-th tab pairs with the n-th fragment by position, so both
        // orders must stay in step.
        mTabLayout.removeAllTabs();

        XTabLayout.Tab tab = mTabLayout.newTab();
        tab.setText(getString(R.string.director_action_tab_1));
        mTabLayout.addTab(tab);
        tab = mTabLayout.newTab();
        tab.setText(getString(R.string.director_action_tab_2));
        mTabLayout.addTab(tab);
        tab = mTabLayout.newTab();
        tab.setText(getString(R.string.director_action_tab_3));
        mTabLayout.addTab(tab);
        // With three pages, a limit of 3 keeps every page alive: from page 0, pages 1 and 2 both
        // fall within it, so switching tabs never recreates a fragment.
        mViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }
}
