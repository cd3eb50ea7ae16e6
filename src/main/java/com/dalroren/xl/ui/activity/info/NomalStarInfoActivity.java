/*
 * Shows and edits a star profile. With no id extra it shows the signed-in user's own profile; with
 * an id extra it shows that star. Each resume reloads the data: with no id it refreshes the
 * session user, and this activity, as the ApiCallback, fills the fields in onSuccess; with an id
 * it fetches through starRepo. Most clicks do nothing until the user field is set. Each change is
 * saved on its own: the handler clears updateParams, puts the one changed key and calls
 * submitStarInfo, which adds star_id when an id was given.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NomalStarInfoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ApiCallback<LoginResult>, DatePickerDialog.OnDateSetListener {

    /**
     * Used only by submitStarInfo to send edits.
     */
    private MiniApi infoRepo;
    /**
     * Used only by loadStarInfo to fetch a star by id.
     */
    private MainApi starRepo;

    /**
     * Read from the id extra in onCreate. When it is empty or null, the session user is refreshed
     * instead of fetching a star, and no star_id is added to saves.
     */
    private String starId;
    /**
     * Set only by showUserInfo and null until data arrives; the pickers and the birthday branch
     * all read user.info.
     */
    BaseUser user;

    @BindView(R.id.starNameEdit)
    AppCompatEditText mStarNameEdit;
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    @BindView(R.id.heightSelect)
    TextView mHeightSelect;
    @BindView(R.id.weightSelect)
    TextView mWeightSelect;
    @BindView(R.id.birthdaySelect)
    TextView mBirthdaySelect;
    @BindView(R.id.nativPlaceEdit)
    TextView mNativPlaceEdit;
    @BindView(R.id.specialityEdit)
    AppCompatEditText mSpecialityEdit;
    @BindView(R.id.introEdit)
    AppCompatEditText mIntroEdit;
    @BindView(R.id.homePlaceEdit)
    TextView mHomePlaceEdit;
    @BindView(R.id.languageEdit)
    AppCompatEditText mLanguageEdit;
    @BindView(R.id.agentEdit)
    AppCompatEditText mAgentEdit;
    @BindView(R.id.agentCompanyEdit)
    AppCompatEditText mAgentCompanyEdit;

    /**
     * A view missing from the annotation's list never reaches this switch.
     */
    @OnClick({R.id.back, R.id.heightSelect, R.id.weightSelect, R.id.starSelect, R.id.homePlaceEdit,
            R.id.nativPlaceEdit, R.id.birthdaySelect})
    public void onClick(View view) {
        // Back works before the data loads; every other branch reads user.info, so the click is
        // dropped while user is null.
        if (user == null && view.getId() != R.id.back) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.heightSelect:
                showHeightPicker();
                break;
            case R.id.weightSelect:
                showWeightPicker();
                break;
            case R.id.homePlaceEdit:
                // The picker is built on the first tap and then reused, so its starting province
                // and city come from home_place as it was on that first tap.
                initCityPicker();
                // Closes the soft keyboard before the picker is shown.
                IntentSourceChecker.hideKeyboard(mStarNameEdit);
                cityPicker.show();
                break;
            case R.id.nativPlaceEdit:
                initNativePicker();
                IntentSourceChecker.hideKeyboard(mStarNameEdit);
                nativePicker.show();
                break;
            case R.id.birthdaySelect:
                // The dialog shows only when canEditBirthday allows it; otherwise the tap does
                // nothing. The dialog warns that the birthday can change only once. Its change
                // button goes to StarInfoDialogListener, and its contact-us button opens feedback
                // through NomalStarInfoCancelListener.
                if (user.info.canEditBirthday()) {
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .asConfirm(null, "生日只能更改一次，请选择真实的出生日期。如更改失败，请联系我们反馈！",
                                    "联系我们", "更改", new StarInfoDialogListener(this), new NomalStarInfoCancelListener(this), false
                            ).show();
                }
                break;
        }
    }

    /**
     * Read from the application's resources when the field is initialized, so the arrays exist
     * before onCreate runs.
     */
    private String[] heightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_height);
    private String[] weightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_weight);
    private String[] starTypeOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_star);;

    private com.lljjcoder.citypickerview.widget.CityPicker cityPicker;
    private com.lljjcoder.citypickerview.widget.CityPicker nativePicker;

    List<String> heightList = new ArrayList<>();
    /**
     * Filled from heightOptions on the first height tap. The position of user.info.height in this
     * list sets the picker's initial selection.
     */
    List<String> heightChoices = new ArrayList<>();
    List<String> weightList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_nomal_info);

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);

        infoRepo = ServiceFactory.getInstance().create(MiniApi.class);
        starRepo = ServiceFactory.getInstance().create(MainApi.class);

        starId = getIntent().getStringExtra("id");

        initDatePicker();
    }

    /**
     * Chooses the source by starId: empty means the session user is refreshed with this activity
     * as callback, otherwise the star is fetched by id.
     */
    final void loadStarData() {
        if (TextUtils.isEmpty(starId)) {
            UserSession.getInstance().refreshUser(this);
        } else {
            loadStarInfo();
        }
    }

    private void loadStarInfo() {
        // Progress is shown here; the callbacks handle the reply.
        showLoadingProgress();
        // The request is tied to this activity's lifecycle, and StarInfoDataCallback receives the
        // reply.
        starRepo.getStarInfo(starId)
                .enqueue(new StarInfoDataCallback(this), getLifecycle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume replaces user and resets the fields to the stored values, for
        // example after returning from the feedback screen.
        loadStarData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(LoginResult result) {
        // The result argument is not read; the refreshed user comes from UserSession instead.
        showUserInfo(UserSession.getInstance().getUser());
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult result, @Nullable Throwable throwable) {
        return false;
    }

    final void showUserInfo(BaseUser user) {
        // user is assigned before the views are filled, which unlocks the click handlers. setText
        // does not change focus, so filling the fields sends no save.
        this.user = user;
        mStarNameEdit.setText(user.info.star_name);
        mPhoneEdit.setText(user.info.phone);
        mHeightSelect.setText(user.info.height);
        mWeightSelect.setText(user.info.weight);
        mBirthdaySelect.setText(user.info.birthday);
        mNativPlaceEdit.setText(user.info.native_place);
        mSpecialityEdit.setText(user.info.speciality);
        mIntroEdit.setText(user.info.intro);
        mHomePlaceEdit.setText(user.info.home_place);
        mLanguageEdit.setText(user.info.language);
        mAgentEdit.setText(user.info.agent);
        mAgentCompanyEdit.setText(user.info.brokerage_agency);
    }

    private void showHeightPicker() {
        // The list is filled once; later taps reuse it.
        if (heightChoices.size() == 0) {
            for (String s: heightOptions) {
                heightChoices.add(s);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new InfoHeightPickListener(this));
        // indexOf gives -1 when the stored height is not one of the options, and that value is
        // passed to the builder as is.
        builder.setSelectOptions(heightChoices.indexOf(user.info.height));
        builder.setContentTextSize(20)
                .setTitleText("身高选择")
                .setTitleBgColor(-13943466)
                .setTitleColor(-1)
                .setCancelColor(-1)
                .setSubmitColor(-1)
                .setSubCalSize(15)
                .setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView picker = builder.build();
        picker.setPicker(heightChoices);
        picker.show();
    }

    private void showWeightPicker() {
        // Filled once from weightOptions on the first weight tap, then reused.
        if (weightList.size() == 0) {
            for (String s: weightOptions) {
                weightList.add(s);
            }
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new InfoWeightPickListener(this));
        // As with height, the stored weight's position picks the initial row, or -1 when it is not
        // listed.
        builder.setSelectOptions(weightList.indexOf(user.info.weight));
        builder.setContentTextSize(20)
                .setTitleText("体重选择")
                .setTitleBgColor(-13943466)
                .setTitleColor(-1)
                .setCancelColor(-1)
                .setSubmitColor(-1)
                .setSubCalSize(15)
                .setOutSideColor(0);
        com.bigkoo.pickerview.view.OptionsPickerView picker = builder.build();
        picker.setPicker(weightList);
        picker.show();
    }

    /**
     * Taken when the activity object is created; the birthday dialog starts on this day.
     */
    Date defaultDate = new Date();

    DatePickerDialog birthdayPicker;

    private void initDatePicker() {
        KeyboardHeightObserver.attach(this, new KeyboardVisibilityListener(this));
        // getYear counts years from 1900, so 1900 is added back. getMonth is already zero-based,
        // which is what DatePickerDialog expects.
        birthdayPicker = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, defaultDate.getYear() + 1900, defaultDate.getMonth(), defaultDate.getDate());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only callbacks from birthdayPicker's own DatePicker are handled.
        if (view == birthdayPicker.getDatePicker()) {
            // The month arrives zero-based, so 1 is added, with no zero padding: month 0 and day 5
            // give year-1-5.
            String birthday = year + "-" + (month + 1) + "-" + dayOfMonth;
            // Only a changed birthday is sent; the label shows the chosen date either way.
            if (!user.info.birthday.equals(birthday)) {
                updateParams.clear();
                updateParams.put("birthday", birthday);
                submitStarInfo();
            }
            mBirthdaySelect.setText(birthday);
        }
    }

    /**
     * Builds the home place picker once; later calls return at once.
     */
    public void initCityPicker() {
        if (cityPicker != null) {
            return;
        }

        // home_place is read as province-city. Any value that does not split into exactly two
        // parts, such as a-b-c, starts both wheels with empty names.
        String[] address = user.info.home_place.split("-");

        com.lljjcoder.citypickerview.widget.CityPicker.Builder builder = new com.lljjcoder.citypickerview.widget.CityPicker.Builder(this);
        builder
                .textSize(20)
                .title(getString(R.string.select_address))
                .backgroundPop(0)
                .titleBackgroundColor("#2b3d56")
                .titleTextColor("#ffffff")
                .confirTextColor("#ffffff")
                .cancelTextColor("#ffffff")
                .province(address.length == 2 ? address[0] : "")
                .city(address.length == 2 ? address[1] : "")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(9)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true);

        cityPicker = builder.build();

        // HomePlaceSelectListener receives the chosen province and city.
        cityPicker.setOnCityItemClickListener(new HomePlaceSelectListener(this));
    }

    /**
     * Same steps as initCityPicker, but seeded from native_place, and the choice goes to
     * NativePlaceListener.
     */
    public void initNativePicker() {
        if (nativePicker != null) {
            return;
        }

        String[] address = user.info.native_place.split("-");

        com.lljjcoder.citypickerview.widget.CityPicker.Builder builder = new com.lljjcoder.citypickerview.widget.CityPicker.Builder(this);
        builder
                .textSize(20)
                .title(getString(R.string.select_address))
                .backgroundPop(0)
                .titleBackgroundColor("#2b3d56")
                .titleTextColor("#ffffff")
                .confirTextColor("#ffffff")
                .cancelTextColor("#ffffff")
                .province(address.length == 2 ? address[0] : "")
                .city(address.length == 2 ? address[1] : "")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(9)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true);

        nativePicker = builder.build();

        nativePicker.setOnCityItemClickListener(new NativePlaceListener(this));
    }

    /**
     * One request body shared by every save. Each caller clears it and puts one key just before
     * submitStarInfo, so a request carries a single field plus star_id.
     */
    Map<String, String> updateParams = new HashMap<>();

    final void submitStarInfo() {
        // Progress is shown before sending; SaveInfoCallback handles the reply.
        showLoadingProgress();
        // star_id is added only when editing a star by id; the session user's own profile is saved
        // without it.
        if (!TextUtils.isEmpty(starId)) {
            updateParams.put("star_id", starId);
        }
        // The call is bound to the activity lifecycle.
        infoRepo.editStarInfo(updateParams)
                .enqueue(new SaveInfoCallback(this), getLifecycle());
    }

    @OnFocusChange({R.id.starNameEdit, R.id.phoneEdit, R.id.nativPlaceEdit, R.id.nationEdit, R.id.schoolEdit,
            R.id.specialityEdit, R.id.languageEdit, R.id.introEdit, R.id.agentEdit, R.id.agentCompanyEdit})
    public void onFocusChange(View v, boolean gainFocus) {
        // Saves happen when a field loses focus, not on each keystroke. nationEdit and schoolEdit
        // are listed in the annotation but have no case, so they send nothing.
        if (!gainFocus) {
            String content;
            switch (v.getId()) {
                case R.id.starNameEdit:
                    // The text is trimmed before comparing, so a change that only adds surrounding
                    // spaces sends nothing.
                    content = mStarNameEdit.getText().toString().trim();
                    if (!user.info.star_name.equals(content)) {
                        updateParams.clear();
                        updateParams.put("star_name", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.phoneEdit:
                    content = mPhoneEdit.getText().toString().trim();
                    if (!user.info.phone.equals(content)) {
                        updateParams.clear();
                        updateParams.put("phone", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.nativPlaceEdit:
                    // nativPlaceEdit is a TextView filled by the native place picker, so this case
                    // compares its shown text with native_place.
                    content = mNativPlaceEdit.getText().toString().trim();
                    if (!user.info.native_place.equals(content)) {
                        updateParams.clear();
                        updateParams.put("native_place", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.specialityEdit:
                    content = mSpecialityEdit.getText().toString().trim();
                    if (!user.info.speciality.equals(content)) {
                        updateParams.clear();
                        updateParams.put("speciality", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.languageEdit:
                    content = mLanguageEdit.getText().toString().trim();
                    if (!user.info.language.equals(content)) {
                        updateParams.clear();
                        updateParams.put("language", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.introEdit:
                    content = mIntroEdit.getText().toString().trim();
                    if (!user.info.intro.equals(content)) {
                        updateParams.clear();
                        updateParams.put("intro", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.agentEdit:
                    content = mAgentEdit.getText().toString().trim();
                    if (!user.info.agent.equals(content)) {
                        updateParams.clear();
                        updateParams.put("agent", content);
                        submitStarInfo();
                    }
                    break;
                case R.id.agentCompanyEdit:
                    content = mAgentCompanyEdit.getText().toString().trim();
                    if (!user.info.brokerage_agency.equals(content)) {
                        updateParams.clear();
                        updateParams.put("brokerage_agency", content);
                        submitStarInfo();
                    }
                    break;
            }
        }
    }

    @OnEditorAction({R.id.starNameEdit, R.id.phoneEdit, R.id.nativPlaceEdit, R.id.nationEdit, R.id.schoolEdit,
            R.id.specialityEdit, R.id.languageEdit, R.id.introEdit, R.id.agentEdit, R.id.agentCompanyEdit})
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action hides the keyboard and consumes the event. Other actions return
        // false, so default handling still runs.
        if(actionId == EditorInfo.IME_ACTION_GO) {
            IntentSourceChecker.hideKeyboard(v);
            return true;
        }
        return false;
    }

    /**
     * Starts without an id extra, so the screen shows the signed-in user's own profile.
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, NomalStarInfoActivity.class));
    }

    /**
     * Starts with the id extra; loadStarData then fetches this star, and saves carry it as
     * star_id.
     */
    public static void intentTo(Context context, String starId) {
        Intent intent = new Intent(context, NomalStarInfoActivity.class);
        intent.putExtra("id", starId);
        context.startActivity(intent);
    }
}
