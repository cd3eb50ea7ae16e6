/*
 * Shows a read-only detail page for a user passed in as a Parcelable extra. intentTo stores the
 * user under "info", and onCreate reads it back and finishes at once if it is absent. fillInfo
 * then copies the user's info fields into the text views; only the back button responds to taps.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.ui.activity.BaseActivity;

public class StarInfoMoreActivity extends BaseActivity {

    private BaseUser user;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.sex) TextView mSex;
    @BindView(R.id.weight) TextView mWeight;
    @BindView(R.id.height) TextView mHeight;
    @BindView(R.id.nativePlace) TextView mNativePlace;
    @BindView(R.id.star) TextView mStar;
    @BindView(R.id.nation) TextView mNation;
    @BindView(R.id.language) TextView mLanguage;
    @BindView(R.id.school) TextView mSchool;
    @BindView(R.id.homePlace) TextView mHomePlace;
    @BindView(R.id.speciality) TextView mSpeciality;
    @BindView(R.id.intro) TextView mIntro;

    private void fillInfo() {
        mName.setText(user.info.star_name);
        // A sex value of 1 shows 男; every other value, including 0, shows 女.
        mSex.setText(user.info.sex == 1 ? "男" : "女");
        mWeight.setText(user.info.weight);
        mHeight.setText(user.info.height);
        mNativePlace.setText(user.info.native_place);
        mStar.setText(user.info.star);
        mLanguage.setText(user.info.language);
        mNation.setText(user.info.nation);
        mSchool.setText(user.info.school);
        mHomePlace.setText(user.info.home_place);
        mSpeciality.setText(user.info.speciality);
        mIntro.setText(user.info.intro);
    }

    public static void intentTo(Context context, BaseUser user) {
        Intent intent = new Intent(context, StarInfoMoreActivity.class);
        intent.putExtra("info", (Parcelable) user);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_info_more);
        // bind runs after setContentView so the @BindView ids resolve, and before fillInfo writes
        // to those views.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        user = getIntent().getParcelableExtra("info");
        // Without this early return, fillInfo would dereference a null user.
        if (user == null)  {finish();return;}
        fillInfo();
    }
}
