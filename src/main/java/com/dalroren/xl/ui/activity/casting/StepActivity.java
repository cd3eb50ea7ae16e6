/*
 * Shows a four-page tabbed screen for one message and an optional role, opened through intentTo
 * with both models as extras. onCreate reads the message and finishes at once if it or its id is
 * missing. It then builds three SignAuthFragment pages and one SignVideoFragment page from the
 * same message and role ids, and gives them fixed tab titles. The back view calls onBackPressed.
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

public class StepActivity extends BaseActivity {

    public static void intentTo(Context context, MsgModel msg, MsgRoleModel roleModel) {
        Intent intent = new Intent(context, StepActivity.class);
        // The casts select putExtra's Parcelable overload, so the models must be Parcelable; a
        // null roleModel may be passed and is handled in onCreate.
        intent.putExtra("msg", (Parcelable) msg);
        intent.putExtra("msg_role", (Parcelable) roleModel);
        context.startActivity(intent);
    }

    @BindView(R.id.tabLay)
    XTabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private NHPagerAdapter pagerAdapter;
    private MsgModel msgModel;
    private MsgRoleModel msgRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_step);

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));

        ButterKnife.bind(this);

        msgModel = (MsgModel) getIntent().getParcelableExtra("msg");
        // No page can be built without a message id, so the activity finishes, and the return
        // keeps the code below from using a null model.
        if (msgModel == null || TextUtils.isEmpty(msgModel.id)) {
            finish();
            return;
        }
        // The role is optional: when it is absent, every page below gets an empty string for the
        // role id.
        msgRole = getIntent().getParcelableExtra("msg_role");

        List<BaseFragment> list = new ArrayList<>();
        // The pages differ only in the last argument, "0", "2", "3" and "4" in that order, and the
        // third page uses the video fragment.
        list.add(SignAuthFragment.newInstance(msgModel.id, msgRole == null? "" : msgRole.id, "0"));
        list.add(SignAuthFragment.newInstance(msgModel.id, msgRole == null? "" : msgRole.id, "2"));
        list.add(SignVideoFragment.newInstance(msgModel.id, msgRole == null? "" : msgRole.id, "3"));
        list.add(SignAuthFragment.newInstance(msgModel.id, msgRole == null? "" : msgRole.id, "4"));

        pagerAdapter = new NHPagerAdapter(getSupportFragmentManager(), mViewPager, list);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // replace the tabs created from the pager with fixed titles
        mTabLayout.removeAllTabs();

        // Titles are added in page order, so tab 0 labels the "0" page and tab 2 the
        // SignVideoFragment page; changing the order of one list without the other mismatches tabs
        // and pages.
        mTabLayout.addTab(mTabLayout.newTab().setText((CharSequence) getString(R.string.casting_auth_11)));
        mTabLayout.addTab(mTabLayout.newTab().setText((CharSequence) getString(R.string.casting_auth_3)));
        mTabLayout.addTab(mTabLayout.newTab().setText((CharSequence) getString(R.string.casting_auth_21)));
        mTabLayout.addTab(mTabLayout.newTab().setText((CharSequence) getString(R.string.casting_auth_4)));

        // A limit of 3 keeps up to three pages on each side of the current one, so all four pages
        // stay created: from page 0, pages 1 to 3 are all within reach.
        mViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

}
