/*
 * Director works screen with two swipeable pages. The director id arrives under the "id" extra,
 * and a missing or empty id closes the screen before setup. Otherwise DirectorWork1Fragment and
 * DirectorWork2Fragment are built for that id, placed in a ViewPager and linked to a two-tab
 * XTabLayout. Its titles are the same two strings the detail screen uses for its work tabs.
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
import com.dalroren.xl.ui.fragment.DirectorWork1Fragment;
import com.dalroren.xl.ui.fragment.DirectorWork2Fragment;
import com.dalroren.xl.ui.widget.NHPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 导演作品列表页
 *
 */
public class DirectorWorkActivity extends BaseActivity {

    public static void intentTo(Context context, String directorId) {
        Intent intent = new Intent(context, DirectorWorkActivity.class);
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
        setContentView(R.layout.activity_director_work);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        directorId = getIntent().getStringExtra("id");
        // Returning here leaves pagerAdapter null and the pager without an adapter.
        if (TextUtils.isEmpty(directorId)) {
            finish();
            return;
        }

        List<BaseFragment> list = new ArrayList<>();
        list.add(DirectorWork1Fragment.newInstance(directorId));
        list.add(DirectorWork2Fragment.newInstance(directorId));
        // No offscreen limit is set, and the ViewPager default of 1 already keeps the other page
        // alive when there are only two.
        pagerAdapter = new NHPagerAdapter(getSupportFragmentManager(), mViewPager, list);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Tabs created by the pager link are cleared so custom titles can be added. Tab n still
        // maps to page n by position, so the titles must follow the fragment order.
        mTabLayout.removeAllTabs();

        XTabLayout.Tab tab = mTabLayout.newTab();
        tab.setText(getString(R.string.director_work_tab_1));
        mTabLayout.addTab(tab);
        tab = mTabLayout.newTab();
        tab.setText(getString(R.string.director_work_tab_2));
        mTabLayout.addTab(tab);
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }
}
