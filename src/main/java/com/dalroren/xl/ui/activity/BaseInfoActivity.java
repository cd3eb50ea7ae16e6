/*
 * Edits the user's profile. Ten bound fields are typed in or set through pickers: an action sheet
 * for sex and income, a date picker for the age field and a lazily built city picker for the
 * address. The save button trims every field's text and sends all ten values in one profile update
 * request, after showing a loading dialog.
 */
package com.dalroren.xl.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;

import java.util.Date;

public class BaseInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
	@BindView(R.id.nameEdit)
	AppCompatEditText mNameEdit;
	@BindView(R.id.sexEdit)
	TextView mSexEdit;
	@BindView(R.id.ageEdit)
	TextView mAgeEdit;
	@BindView(R.id.cityEdit)
	TextView mCityEdit;
	@BindView(R.id.provinceEdit)
	TextView mProvinceEdit;
	@BindView(R.id.areaEdit)
	TextView mAreaEdit;
	@BindView(R.id.industryEdit)
	AppCompatEditText mIndustryEdit;
	@BindView(R.id.incomeEdit)
	TextView mIncomeEdit;
	@BindView(R.id.wechatEdit)
	AppCompatEditText mWechatEdit;
	@BindView(R.id.qqEdit)
	AppCompatEditText mQqEdit;

	private MiniApi infoService;
	private BaseUser user;
	DatePickerDialog datePickerDialog;
	Date createdAt = new Date();
	/**
	 * Income options are read from the application's resources when the activity object is
	 * constructed, before onCreate runs.
	 */
	String[] incomeLevels = {
			AppHolder.getApp().getString(R.string.income_level_1),
			AppHolder.getApp().getString(R.string.income_level_2),
			AppHolder.getApp().getString(R.string.income_level_3),
			AppHolder.getApp().getString(R.string.income_level_4),
			AppHolder.getApp().getString(R.string.income_level_5),
			AppHolder.getApp().getString(R.string.income_level_6)
	};
	private CityPicker cityPicker;

	private void showIncomeDialog() {
		ActionSheetDialog.show(this, "", incomeLevels, new BaseInfoActivityIncomeItemClickListener(this));
	}

	private void showSexDialog() {
		// Offers three fixed choices under an empty title; BaseInfoActivitySexItemClickListener
		// handles the chosen item.
		ActionSheetDialog.show(this, "", new String[] { getString(R.string.male), getString(R.string.female), getString(R.string.other) }, new BaseInfoActivitySexItemClickListener(this));
	}

	private void saveBaseInfo() {
		showLoadingProgress();
		// Arguments are positional, so their order must match updateProfile's parameters. The age
		// value sent is the date text written by onDateSet, not a number.
		infoService.updateProfile(
				mNameEdit.getText().toString().trim(),
				mSexEdit.getText().toString().trim(),
				mAgeEdit.getText().toString().trim(),
				mProvinceEdit.getText().toString().trim(),
				mCityEdit.getText().toString().trim(),
				mAreaEdit.getText().toString().trim(),
				mIndustryEdit.getText().toString().trim(),
				mIncomeEdit.getText().toString().trim(),
				mWechatEdit.getText().toString().trim(),
				mQqEdit.getText().toString().trim()
				)
				.enqueue(new BaseInfoActivityUserSaveCallback(this), getLifecycle());
	}

	public static void intentTo(Context context) {
		context.startActivity(new Intent(context, BaseInfoActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		ButterKnife.bind(this);
		infoService = ServiceFactory.getInstance().create(MiniApi.class);
		user = UserSession.getInstance().getUser();
		// Date.getYear counts from 1900 and getMonth from 0, which matches the dialog's zero-based
		// month, so the picker opens on today's date.
		datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, createdAt.getYear() + 1900, createdAt.getMonth(), createdAt.getDate());
		setupViews();
	}

	public void initCityPicker() {
		// Built on first use and reused on every later tap.
		if (cityPicker != null) {
			return;
		}
		CityPicker.Builder config = new CityPicker.Builder(this);
		config.textSize(20);
		config.title(getString(R.string.select_address));
		config.backgroundPop(0);
		config.titleBackgroundColor("#2b3d56");
		config.titleTextColor("#ffffff");
		config.confirTextColor("#ffffff");
		config.cancelTextColor("#ffffff");
		config.textColor(Color.parseColor("#000000"));
		config.provinceCyclic(true);
		config.cityCyclic(false);
		config.districtCyclic(false);
		config.visibleItemsCount(9);
		config.itemPadding(10);
		config.onlyShowProvinceAndCity(false);
		cityPicker = config.build();
		cityPicker.setOnCityItemClickListener(new BaseInfoActivityAddressPickerListener(this));
	}

	private void setupViews() {
	}

	@OnClick({ R.id.back, R.id.sexEdit, R.id.ageEdit, R.id.incomeEdit, R.id.save, R.id.selectCity })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.ageEdit:
				// Shows the single dialog created in onCreate, so it reopens on the last picked
				// date.
				datePickerDialog.show();
				break;
			case R.id.sexEdit:
				showSexDialog();
				break;
			case R.id.incomeEdit:
				showIncomeDialog();
				break;
			case R.id.save:
				saveBaseInfo();
				break;
			case R.id.selectCity:
				initCityPicker();
				// Closes the soft keyboard through the name field's window before the picker pops
				// up.
				IntentSourceChecker.hideKeyboard(mNameEdit);
				cityPicker.show();
				break;
			default:
		}
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		// Reacts only to this activity's own date picker.
		if (picker == datePickerDialog.getDatePicker()) {
			// The month is zero-based, so it is shifted by one, and no part is zero-padded: month
			// 0 and day 9 give year-1-9.
			String date = year + "-" + (month + 1) + "-" + day;
			mAgeEdit.setText(date);
		}
	}
}
