/*
 * Shows the audition review screen for one message as a tab strip over a two-page ViewPager.
 * `intentTo` packs a `MsgModel` and an optional `MsgRoleModel` into the Intent. `onCreate` reads
 * them back, builds one fragment per page with the message id and role id, and labels each tab
 * with a count. The role, when present, supplies both the role id and the tab counts; otherwise
 * the message supplies the counts and the role id is empty.
 */
package com.dalroren.xl.ui.activity.casting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.fragment.BaseFragment;
import com.dalroren.xl.ui.widget.NHPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 试镜审核
 */
public class AuthActivity extends BaseActivity {

    @BindView(R.id.tabLay)
    XTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private MsgModel msg;
    private MsgRoleModel msgRole;

    private NHPagerAdapter pagerAdapter;
    /**
     * The casts select the `Parcelable` overload of `putExtra`, so both models must implement
     * `Parcelable` or the cast throws `ClassCastException`. `msgRole` may be null, which
     * `onCreate` allows for.
     */
    public static void intentTo(Context context, MsgModel msg, MsgRoleModel msgRole) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra("msg", (Parcelable) msg);
        intent.putExtra("msg_role", (Parcelable) msgRole);
        context.startActivity(intent);
    }
    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_auth);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding runs after `setContentView` so the tab layout, pager and back view already exist
        // in the hierarchy.
        ButterKnife.bind(this);
        msg = getIntent().getParcelableExtra("msg");
        // A missing message or one with an empty id closes the screen before any fragment is
        // built, since every page needs `msg.id`.
        if (null == msg || TextUtils.isEmpty(msg.id)) {
            finish();
            return;
        }
        msgRole = getIntent().getParcelableExtra("msg_role");
        List<BaseFragment> fragList = new ArrayList<>();
        // Pages are added in a fixed order, sign review first and video second, and the tab labels
        // below must follow the same order. A null role is passed as an empty role id, not as
        // null.
        fragList.add(SignAuthFragment.newInstance(msg.id, null == msgRole ? "" : msgRole.id, "1"));
        fragList.add(SignVideoFragment.newInstance(msg.id, null == msgRole ? "" : msgRole.id, "5"));
        pagerAdapter = new NHPagerAdapter(getSupportFragmentManager(), mViewPager, fragList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Any tabs created by `setupWithViewPager` are discarded and two custom tabs are added in
        // page order, so tab 0 labels the `SignAuthFragment` page and tab 1 the
        // `SignVideoFragment` page.
        mTabLayout.removeAllTabs();
        XTabLayout.Tab tab = mTabLayout.newTab();
        // With no role the message's count is turned into a string by appending an empty string;
        // with a role, the role's count is passed to the format unchanged.
        tab.setText(getString(R.string.casting_auth_1, null == msgRole ? msg.reviewed_signs_count + "" : msgRole.reviewed_signs_count));
        mTabLayout.addTab(tab);
        tab = mTabLayout.newTab();
        tab.setText(getString(R.string.casting_auth_2, null == msgRole ? msg.video_signs_count + "" : msgRole.video_signs_count));
        mTabLayout.addTab(tab);
        mViewPager.setOffscreenPageLimit(3);
    }
}
