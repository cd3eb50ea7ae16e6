/*
 * Hosts a two-page ViewPager holding the HomeFragment and ActionFragment singletons, with a tab
 * layout and a publish button. onCreateView binds the views, initData fills the pager and tabs,
 * and onDestroyView releases the bindings. The publish click routes by session state: a user who
 * is not logged in is sent to login, an agent gets a confirm popup, a star opens the publish
 * screen, and any other user gets an authentication dialog.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.ui.activity.action.PublishActionActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.widget.NHPagerAdapter;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class RecommondFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.publish)
    ImageView mPublish;

    private NHPagerAdapter pagerAdapter;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which nulls the
     * three view fields.
     */
    Unbinder unbinder;

    /**
     * Static, so it outlives any one view; onDestroy clears it.
     */
    private static RecommondFragment instance;
    /**
     * Every call after the first returns the same fragment object until it is destroyed.
     */
    public static RecommondFragment getInstance() {
        if (instance==null)instance = new RecommondFragment();
        return instance;
    }

    @OnClick(R.id.publish)
    public void onClick() {
        // The login check comes first, so the agent and star flags are only consulted for a
        // logged-in session.
        if (UserSession.getInstance().isLoggedIn()){
            if (UserSession.getInstance().isAgent()){
                new com.lxj.xpopup.XPopup.Builder(getContext())
                        .asConfirm(null,"经纪人暂未开通发布动态功能",null, null,null,null,true)
                        .show();
            }else {
                if (UserSession.getInstance().isStar()){
                        PublishActionActivity.intentTo(getContext());
                }else {

                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setConfirmText("去认证");
                    builder.setMessage("认证艺人才能发布动态哦，快让导演和粉丝眼熟你");
                    builder.setTitle(getString(R.string.title_dialog_auth));
                    builder.setListener(new RecommondFragmentDialogListener(this));
                    builder.build().show();
                }
            }
        }else {
            LoginActivity.intentTo(getContext());
        }
    }

    @Override
    protected void initData() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.getInstance());
        fragments.add(ActionFragment.getInstance());
        // The order of the fragment list fixes the page order: index 0 is home and index 1 is
        // action, matching the tabs added below.
        pagerAdapter = new NHPagerAdapter(getChildFragmentManager(), mViewPager, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Any tabs made by setupWithViewPager are removed and rebuilt so their labels come from
        // string resources; both are added in the same order as the pages.
        mTabLayout.removeAllTabs();
        XTabLayout.Tab tabHome = mTabLayout.newTab();
        tabHome.setText(getString(R.string.tab_home));
        mTabLayout.addTab(tabHome);
        XTabLayout.Tab tabAction = mTabLayout.newTab();
        tabAction.setText(getString(R.string.tab_action));
        mTabLayout.addTab(tabAction);
        mViewPager.addOnPageChangeListener(new RecommondFragmentPageListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recommend_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow the bind in onCreateView; a second unbind without a new bind throws.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static if it still points here, so destroying an older object cannot
        // drop a newer singleton.
        if (instance == this) {
            instance = null;
        }
    }
}
