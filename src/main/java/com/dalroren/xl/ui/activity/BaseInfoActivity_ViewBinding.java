/*
 * Connects BaseInfoActivity to its layout. The constructor fills the ten view fields from the
 * source view and gives each of the six clickable views its own listener, built from this binding
 * and the activity. unbind clears the fields and detaches those listeners. Views that serve as
 * both a field and a click target are looked up once and then cast.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
	private BaseInfoActivity target;
	/**
	 * The clickable views are kept so unbind can remove their listeners.
	 */
	private View viewC;
	private View viewD;
	private View viewE;
	private View viewF;
	private View viewG;
	private View viewH;

	@UiThread
	public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
		this.target = target;

		// The required-view lookups throw when an id is missing from the layout, and the
		// description strings name the field or method in that error.
		target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'mNameEdit'", AppCompatEditText.class);
		viewC = Utils.findRequiredView(source, R.id.sexEdit, "field 'mSexEdit' and method 'onClick'");
		// castView reuses the view found just above and fails if it is not a TextView.
		target.mSexEdit = Utils.castView(viewC, R.id.sexEdit, "field 'mSexEdit'", TextView.class);
		viewC.setOnClickListener(new BaseInfoActivityFirstClickListener(this, target));
		viewD = Utils.findRequiredView(source, R.id.ageEdit, "field 'mAgeEdit' and method 'onClick'");
		target.mAgeEdit = Utils.castView(viewD, R.id.ageEdit, "field 'mAgeEdit'", TextView.class);
		viewD.setOnClickListener(new BaseInfoActivitySecondClickListener(this, target));
		target.mCityEdit = Utils.findRequiredViewAsType(source, R.id.cityEdit, "field 'mCityEdit'", TextView.class);
		target.mProvinceEdit = Utils.findRequiredViewAsType(source, R.id.provinceEdit, "field 'mProvinceEdit'", TextView.class);
		target.mAreaEdit = Utils.findRequiredViewAsType(source, R.id.areaEdit, "field 'mAreaEdit'", TextView.class);
		target.mIndustryEdit = Utils.findRequiredViewAsType(source, R.id.industryEdit, "field 'mIndustryEdit'", AppCompatEditText.class);
		viewE = Utils.findRequiredView(source, R.id.incomeEdit, "field 'mIncomeEdit' and method 'onClick'");
		target.mIncomeEdit = Utils.castView(viewE, R.id.incomeEdit, "field 'mIncomeEdit'", TextView.class);
		viewE.setOnClickListener(new BaseInfoActivityThirdClickListener(this, target));
		target.mWechatEdit = Utils.findRequiredViewAsType(source, R.id.wechatEdit, "field 'mWechatEdit'", AppCompatEditText.class);
		target.mQqEdit = Utils.findRequiredViewAsType(source, R.id.qqEdit, "field 'mQqEdit'", AppCompatEditText.class);
		viewF = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		viewF.setOnClickListener(new BaseInfoActivityFourthClickListener(this, target));
		viewG = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
		viewG.setOnClickListener(new BaseInfoActivityFifthClickListener(this, target));
		viewH = Utils.findRequiredView(source, R.id.selectCity, "method 'onClick'");
		viewH.setOnClickListener(new BaseInfoActivitySixthClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseInfoActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mNameEdit = null;
		target.mSexEdit = null;
		target.mAgeEdit = null;
		target.mCityEdit = null;
		target.mProvinceEdit = null;
		target.mAreaEdit = null;
		target.mIndustryEdit = null;
		target.mIncomeEdit = null;
		target.mWechatEdit = null;
		target.mQqEdit = null;

		// Detaching removes listener objects, built with this binding and the activity, from views
		// that may outlive unbind.
		viewC.setOnClickListener(null);
		viewC = null;
		viewD.setOnClickListener(null);
		viewD = null;
		viewE.setOnClickListener(null);
		viewE = null;
		viewF.setOnClickListener(null);
		viewF = null;
		viewG.setOnClickListener(null);
		viewG = null;
		viewH.setOnClickListener(null);
		viewH = null;
	}
}
