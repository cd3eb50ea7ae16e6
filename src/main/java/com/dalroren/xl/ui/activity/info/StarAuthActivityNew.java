/*
 * Collects the basic profile for star verification on one screen: real name, stage name, sex,
 * nation, birthday, height, weight, school and phone. onCreate binds the views and calls fillForm,
 * which prefills the fields from the logged-in user's info and builds the birthday dialog. Taps
 * open list pickers, a sex popup or the date dialog, and each pick goes to a listener object built
 * around this activity. Submit checks the fields in order, copies the typed text into the shared
 * params map and sends it with editStarInfo; StarAuthSubmitCallback2 receives the response.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the date-set callback itself, so the birthday dialog reports each pick straight to
 * onDateSet.
 */
public class StarAuthActivityNew extends BaseActivity implements
        DatePickerDialog.OnDateSetListener, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.name)
    AppCompatEditText mName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.nation)
    TextView mNation;
    @BindView(R.id.birthdaySelect)
    TextView mBirthdaySelect;
    @BindView(R.id.starNameEdit)
    AppCompatEditText mStarNameEdit;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.schoolEdit)
    AppCompatEditText mSchoolEdit;
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * Request body for editStarInfo, kept for the whole life of the screen: fillForm seeds "sex",
     * onDateSet adds or removes "birthday", and submitForm overwrites name, stage name, school and
     * phone on every attempt.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Built once in fillForm, and the birthday click shows this same instance, so fillForm must
     * have run in onCreate before any click arrives.
     */
    DatePickerDialog datePickerDialog;

    /**
     * The option arrays are read through the application's resources because field initializers
     * run while the activity is being constructed, before onCreate.
     */
    private String[] heightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_height);
    private String[] weightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_weight);
    private String[] nationOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_nation);
    /**
     * Filled from the arrays the first time each picker opens; the empty check stops later
     * openings from appending the entries a second time.
     */
    List<String> heightList = new ArrayList<>();
    List<String> weightList = new ArrayList<>();
    List<String> nationList = new ArrayList<>();


    private MiniApi miniApi;

    /**
     * Captured when the activity is constructed; the birthday dialog opens on this day.
     */
    Date today = new Date();

    /**
     * Checks the required fields in screen order and stops at the first empty one with a toast
     * naming it, so one tap shows at most one message. School is not required and is sent as
     * typed, even when empty. Sex, nation, birthday, height and weight are only checked for
     * display text here and are not copied into params.
     */
    private void submitForm() {
        String name = mName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        String sex = mSex.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showToast("请选择性别");
            return;
        }
        String nation = mNation.getText().toString().trim();
        if (TextUtils.isEmpty(nation)) {
            ToastUtil.showToast("请选择民族");
            return;
        }
        String birthday = mBirthdaySelect.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请选择出生日期");
            return;
        }
        String star_name = mStarNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(star_name)) {
            ToastUtil.showToast("请输入艺名");
            return;
        }
        String height = mHeight.getText().toString().trim();
        if (TextUtils.isEmpty(height)) {
            ToastUtil.showToast("请选择身高");
            return;
        }
        String weight = mWeight.getText().toString().trim();
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.showToast("请选择体重");
            return;
        }

        String phone = mPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        // Only these four text values are written here; every other key in params is whatever
        // fillForm, onDateSet or the pick listeners left in it.
        params.put("name", name);
        params.put("star_name", star_name);
        params.put("school", mSchoolEdit.getText().toString().trim());
        params.put("phone", phone);
        uploadInfo();
    }

    /**
     * Writes into the bound views, so it must run after ButterKnife.bind. Date.getYear counts
     * years since 1900, hence the +1900; getMonth is zero-based, which is also what
     * DatePickerDialog expects, so it is passed through unchanged.
     */
    private void fillForm() {
        datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                this, today.getYear() + 1900, today.getMonth(), today.getDate());
        KeyboardHeightObserver.attach(this,
                new StarAuthKeyboardListener(this));
        mStarNameEdit.setText(UserSession.getInstance().getUser().info.star_name);
        mName.setText(UserSession.getInstance().getUser().info.name);
        mBirthdaySelect.setText(UserSession.getInstance().getUser().info.birthday);
        // Sex code 0 leaves the field empty, so submit asks for a choice; 1 shows 男 and any other
        // value shows 女.
        if (UserSession.getInstance().getUser().info.sex != 0) {
            mSex.setText(UserSession.getInstance().getUser().info.sex == 1 ? "男" : "女");
        }
        // The numeric code is stored even when it is 0, so params has a "sex" entry from the
        // start.
        params.put("sex", UserSession.getInstance().getUser().info.sex + "");
        mHeight.setText(UserSession.getInstance().getUser().info.height);
        mWeight.setText(UserSession.getInstance().getUser().info.weight);
        mNation.setText(UserSession.getInstance().getUser().info.nation);
        mSchoolEdit.setText(UserSession.getInstance().getUser().info.school);
        mPhoneEdit.setText(UserSession.getInstance().getUser().info.phone);
    }

    /**
     * Builds a new OptionsPickerView on every open over heightList and preselects the user's
     * stored height by its position in that list; the confirmed choice goes to
     * StarAuthHeightPickListener.
     */
    private void showHeightPicker() {
        if (heightList.size() == 0) {
            for (String s : heightOptions) {
                heightList.add(s);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pv = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new StarAuthHeightPickListener(this));
        pv.setSelectOptions(heightList.indexOf(UserSession.getInstance().getUser().info.height));
        pv.setContentTextSize(20);
        pv.setTitleText("身高选择");
        pv.setTitleBgColor(0xFF2B3D56);
        pv.setTitleColor(0xFFFFFFFF);
        pv.setCancelColor(0xFFFFFFFF);
        pv.setSubmitColor(0xFFFFFFFF);
        pv.setSubCalSize(15);
        pv.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView optionsPicker = pv.build();
        optionsPicker.setPicker(heightList);
        optionsPicker.show();
    }

    /**
     * Same construction as showHeightPicker, over the weight options, preselecting the stored
     * weight; the choice goes to AuthWeightPickListener.
     */
    private void showWeightPicker() {
        if (weightList.size() == 0) {
            for (String s : weightOptions) {
                weightList.add(s);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pv = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new AuthWeightPickListener(this));
        pv.setSelectOptions(weightList.indexOf(UserSession.getInstance().getUser().info.weight));
        pv.setContentTextSize(20);
        pv.setTitleText("体重选择");
        pv.setTitleBgColor(0xFF2B3D56);
        pv.setTitleColor(0xFFFFFFFF);
        pv.setCancelColor(0xFFFFFFFF);
        pv.setSubmitColor(0xFFFFFFFF);
        pv.setSubCalSize(15);
        pv.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView optionsPicker = pv.build();
        optionsPicker.setPicker(weightList);
        optionsPicker.show();
    }

    /**
     * Same construction again over the nation options, preselecting the stored nation; the choice
     * goes to AuthNationPickListener.
     */
    private void showNationPicker() {
        if (nationList.size() == 0) {
            for (String s : nationOptions) {
                nationList.add(s);
            }
        }

        com.bigkoo.pickerview.builder.OptionsPickerBuilder pv = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new AuthNationPickListener(this));
        pv.setSelectOptions(nationList.indexOf(UserSession.getInstance().getUser().info.nation));
        pv.setContentTextSize(20);
        pv.setTitleText("民族选择");
        pv.setTitleBgColor(0xFF2B3D56);
        pv.setTitleColor(0xFFFFFFFF);
        pv.setCancelColor(0xFFFFFFFF);
        pv.setSubmitColor(0xFFFFFFFF);
        pv.setSubCalSize(15);
        pv.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView optionsPicker = pv.build();
        optionsPicker.setPicker(nationList);
        optionsPicker.show();
    }

    /**
     * Centered list popup with two fixed entries; the tapped item goes to SexPickListener.
     */
    private void showSexPicker() {
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCenterList("性别选择", new String[]{"男", "女"}, new SexPickListener(this))
                .show();
    }

    /**
     * Starts this screen with no extras, since every prefilled value comes from UserSession.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StarAuthActivityNew.class);
        context.startActivity(intent);
    }

    /**
     * Shows the loading indicator before the asynchronous request; StarAuthSubmitCallback2
     * receives the response.
     */
    private void uploadInfo() {
        showLoadingProgress();
        miniApi.editStarInfo(params).enqueue(new StarAuthSubmitCallback2(this));
    }

    /**
     * Only the GO action is consumed, and it just hides the keyboard; returning false for any
     * other action leaves it to the editor's default handling.
     */
    @OnEditorAction({R.id.name, R.id.starNameEdit, R.id.schoolEdit, R.id.phoneEdit})
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            IntentSourceChecker.hideKeyboard(view);
            return true;
        }
        return false;
    }


    /**
     * Routes taps on the bound views; birthdaySelect reuses the dialog made in fillForm rather
     * than building a new one.
     */
    @OnClick({R.id.back, R.id.submit, R.id.sex, R.id.nation, R.id.birthdaySelect, R.id.height, R.id.weight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitForm();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.sex:
                showSexPicker();
                break;
            case R.id.nation:
                showNationPicker();
                break;
            case R.id.birthdaySelect:
                datePickerDialog.show();
                break;
            case R.id.height:
                showHeightPicker();
                break;
            case R.id.weight:
                showWeightPicker();
                break;
        }
    }


    /**
     * Order matters: the layout must be set before ButterKnife.bind can find the views, and
     * fillForm runs last because it writes into those views and creates the dialog that clicks
     * depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_auth_new);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        miniApi = ServiceFactory.getInstance().create(MiniApi.class);
        fillForm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The identity check ignores callbacks from any other picker. DatePicker months are
     * zero-based, hence month + 1, and no zero padding is added, so the seventh day of month index
     * 2 in year Y gives "Y-3-7". Birthday is sent only when it differs from the stored string;
     * picking the stored date again removes the key.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (datePicker == datePickerDialog.getDatePicker()) {
            String date = year + "-" + (month + 1) + "-" + dayOfMonth;
            if (!UserSession.getInstance().getUser().info.birthday.equals(date)) {
                params.put("birthday", date);
            } else {
                params.remove("birthday");
            }
            mBirthdaySelect.setText(date);
        }
    }
}
