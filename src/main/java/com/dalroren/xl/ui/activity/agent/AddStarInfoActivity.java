/*
 * Collects a candidate's personal details on the first of two screens and passes them on to
 * AddStarMediaActivity. Name, stage name, school and phone are typed in. Sex, nation, height and
 * weight are chosen through picker listeners that are given this activity, and birthday comes from
 * a date dialog built in onCreate. Values gather in infoParams, and submitInfo checks that every
 * required label is non-empty before handing the map on. onCreate must run initBirthdayPicker
 * before the birthday view can be tapped, because onClick and onDateSet both dereference
 * birthdayDialog.
 */
package com.dalroren.xl.ui.activity.agent;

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
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddStarInfoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, DatePickerDialog.OnDateSetListener {

    /**
     * These fields are filled by AddStarInfoActivity_ViewBinding during ButterKnife.bind in
     * onCreate, so they are null before that call and after unbind.
     */
    @BindView(R.id.name)
    AppCompatEditText mName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.birthdaySelect)
    TextView mBirthdaySelect;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.starNameEdit)
    AppCompatEditText mStarNameEdit;
    @BindView(R.id.schoolEdit)
    AppCompatEditText mSchoolEdit;
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    @BindView(R.id.nation)
    TextView mNation;

    /**
     * Created once in initBirthdayPicker and null until onCreate has run it.
     */
    DatePickerDialog birthdayDialog;
    /**
     * Request parameters built up across this screen and passed whole to the next one; name,
     * star_name, school, phone and birthday are written here, while height, weight and nation are
     * only read back to preselect their pickers.
     */
    Map<String, String> infoParams = new HashMap<>();
    /**
     * Field initializers run before the activity has a base context, so the option arrays come
     * from the application object's resources.
     */
    private String[] heightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_height);
    private String[] weightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_weight);
    private String[] nationOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_nation);
    /**
     * Lazily filled from the option arrays the first time each picker opens; the size check stops
     * the items from being appended twice on later openings.
     */
    List<String> heightList = new ArrayList<>();
    List<String> weightList = new ArrayList<>();
    List<String> nationList = new ArrayList<>();

    private MiniApi starApi;
    /**
     * Captured when the activity is constructed; the birthday dialog opens on this day.
     */
    Date today = new Date();

    /**
     * Checks the required fields in screen order and stops at the first empty one with a toast, so
     * only one message shows per tap; school is optional and is stored even when empty.
     */
    private void submitInfo() {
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
        String starName = mStarNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(starName)) {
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
        String school = mSchoolEdit.getText().toString().trim();
        // Birthday is already in the map from onDateSet; this method adds only the four typed
        // values before handing the map on.
        infoParams.put("name", name);
        infoParams.put("star_name", starName);
        infoParams.put("school", school);
        infoParams.put("phone", phone);
        AddStarMediaActivity.intentTo(this, infoParams);
    }

    private void initBirthdayPicker() {//对话框中选择
        // Date.getYear counts from 1900 and getMonth is 0-based, which is the month form
        // DatePickerDialog takes; a getYear of 100 opens the dialog on year 2000.
        birthdayDialog = new DatePickerDialog(this, 3, this, today.getYear() + 1900, today.getMonth(), today.getDate());
        // Registers an AddStarFocusListener bound to this activity with the keyboard height
        // observer, once per onCreate.
        KeyboardHeightObserver.attach(this, new AddStarFocusListener(this));
    }

    /**
     * Builds a new picker on every call; only the first call copies heightOptions into heightList.
     */
    private void showHeightPicker() {
        if (heightList.size() == 0) {
            for (String country : heightOptions) {
                heightList.add(country);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerOpts= new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new AddStarHeightPicker(this));
        // indexOf gives -1 when no height is stored yet or the stored text is not one of the
        // options, and that value is passed to the picker as is.
        pickerOpts.setSelectOptions(heightList.indexOf(infoParams.get("height")));//滚轮选择 初始显示值
        pickerOpts.setContentTextSize(20);
        pickerOpts.setTitleText("身高选择");// 标题

        pickerOpts.setTitleBgColor(0xFF2B3D56);
        pickerOpts.setTitleColor(0xFFFFFFFF);
        pickerOpts.setCancelColor(-0x1);
        pickerOpts.setSubmitColor(0xFFFFFFFF);
        pickerOpts.setSubCalSize(15);
        pickerOpts.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerOpts.build();//生成选择器

        pickerView.setPicker(heightList);
        pickerView.show();
    }

    /**
     * Same flow as showHeightPicker, over nationList and the nation key.
     */
    private void showNationPicker() {
        if (nationList.size() == 0) {
            for (String country : nationOptions) {
                nationList.add(country);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerOpts= new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new AddStarNationPicker(this));
        pickerOpts.setSelectOptions(nationList.indexOf(infoParams.get("nation")));//滚轮选择 初始显示值
        pickerOpts.setContentTextSize(20);
        pickerOpts.setTitleText("民族选择");// 标题

        pickerOpts.setTitleBgColor(0xFF2B3D56);
        pickerOpts.setTitleColor(0xFFFFFFFF);
        pickerOpts.setCancelColor(-0x1);
        pickerOpts.setSubmitColor(0xFFFFFFFF);
        pickerOpts.setSubCalSize(15);
        pickerOpts.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerOpts.build();//生成选择器

        pickerView.setPicker(nationList);
        pickerView.show();
    }

    /**
     * The two options are rebuilt on every tap, and the chosen position and text go to
     * AddStarSexPicker.
     */
    private void showSexPicker() {
        String[] sexes = new String[]{"男", "女"};
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCenterList("性别选择", sexes, new AddStarSexPicker(this))
                .show();
    }

    /**
     * Same flow as showHeightPicker, over weightList and the weight key.
     */
    private void showWeightPicker() {
        if (weightList.size() == 0) {
            for (String country : weightOptions) {
                weightList.add(country);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerOpts= new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new AddStarWeightPicker(this));
        pickerOpts.setSelectOptions(weightList.indexOf(infoParams.get("weight")));//滚轮选择 初始显示值
        pickerOpts.setContentTextSize(20);
        pickerOpts.setTitleText("体重选择");// 标题

        pickerOpts.setTitleBgColor(0xFF2B3D56);
        pickerOpts.setTitleColor(0xFFFFFFFF);
        pickerOpts.setCancelColor(-0x1);
        pickerOpts.setSubmitColor(0xFFFFFFFF);
        pickerOpts.setSubCalSize(15);
        pickerOpts.setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerOpts.build();//生成选择器

        pickerView.setPicker(weightList);
        pickerView.show();
    }

    /**
     * Starts this screen with no extras, so the form always begins empty.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AddStarInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler for every view listed in the annotation; the switch picks the action by view id.
     */
    @OnClick({R.id.back, R.id.birthdaySelect, R.id.sex, R.id.height, R.id.weight, R.id.nation, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.birthdaySelect:
                // Shows the same dialog instance each time, so it reopens on the last date picked
                // rather than on today.
                birthdayDialog.show();
                break;
            case R.id.nation:
                showNationPicker();
                break;
            case R.id.sex:
                showSexPicker();
                break;
            case R.id.height:
                showHeightPicker();
                break;
            case R.id.weight:
                showWeightPicker();
                break;
            case R.id.submit:
                submitInfo();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_star_info);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Fills the @BindView fields; no code before this line may touch them.
        ButterKnife.bind(this);
        starApi = ServiceFactory.getInstance().create(MiniApi.class);
        initBirthdayPicker();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only dates from the birthday dialog's own picker are accepted, so any other date picker
        // reporting to this listener is ignored.
        if (view == birthdayDialog.getDatePicker()) {
            // month is 0-based and nothing is zero-padded: year 2000, month 2, day 5 gives
            // "2000-3-5".
            String birthday = year + "-" + (month + 1) + "-" + dayOfMonth;
            infoParams.put("birthday", birthday);
            mBirthdaySelect.setText(birthday);
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnEditorAction({R.id.starNameEdit, R.id.name, R.id.phoneEdit, R.id.schoolEdit})
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // GO hides the keyboard and consumes the action; any other action returns false so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            IntentSourceChecker.hideKeyboard(textView);
            return true;
        }
        return false;
    }
}
