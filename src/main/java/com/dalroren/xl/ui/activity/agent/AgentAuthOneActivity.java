/*
 * First step of agent verification. The screen is prefilled from the session user's profile, the
 * user edits name, sex, company and phone, and submit checks the required fields and passes them
 * as a map to AgentAuthTwoActivity. The params map is shared between methods: loadUserInfo seeds
 * its "sex" entry when the screen opens, and submitInfo adds the text fields just before leaving.
 * In onCreate, ButterKnife.bind must come before loadUserInfo, because loadUserInfo writes into
 * the bound views.
 */
package com.dalroren.xl.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 经纪人-认证
 */

public class AgentAuthOneActivity extends BaseActivity {
    @BindView(R.id.name)
    AppCompatEditText mName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.companyEdit)
    AppCompatEditText mCompanyEdit;
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    private MiniApi userApi;

    /**
     * Form values for the next step, under the keys "name", "company", "phone" and "sex". It is a
     * HashMap, which AgentAuthTwoActivity casts back to after the map travels as a Serializable
     * extra.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * One handler serves all three click targets and picks its action by view id.
     */
    @OnClick({R.id.back, R.id.sex, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.sex:
                showSexPicker();
                break;
            case R.id.submit:
                submitInfo();
                break;
        }
    }

    @OnEditorAction({R.id.phoneEdit, R.id.name, R.id.companyEdit})
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is consumed: the keyboard is hidden and true stops further handling.
        // Any other action returns false, so the editor's default behaviour runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                //监听到回车事件之后需要处理的内容；
                IntentSourceChecker.hideKeyboard(v);
                return true;
        }
        return false;
    }

    private void submitInfo() {
        // Name, sex and phone are checked in that order, and the first empty one stops submit with
        // a toast, storing nothing. Company is optional and may be stored as an empty string.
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
        String phone = mPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        String company = mCompanyEdit.getText().toString().trim();
        // put overwrites existing keys, so submitting again after coming back replaces the earlier
        // values instead of adding to them.
        params.put("name", name);
        params.put("company", company);
        params.put("phone", phone);
        AgentAuthTwoActivity.intentTo(this, params);
    }

    private void loadUserInfo() {
        KeyboardHeightObserver.attach(this, new AgentAuthFocusListener(this));
        //姓名+性别
        mName.setText(UserSession.getInstance().getUser().info.name);
        // Sex code 0 leaves the field blank, so the user must pick a value before submit passes.
        // Code 1 shows 男 and any other non-zero code shows 女. The code itself is stored in params
        // even when it is 0.
        if (UserSession.getInstance().getUser().info.sex != 0)
            mSex.setText(UserSession.getInstance().getUser().info.sex == 1 ? "男" : "女");
        params.put("sex", UserSession.getInstance().getUser().info.sex + "");
        mCompanyEdit.setText(UserSession.getInstance().getUser().info.company);
        mPhoneEdit.setText(UserSession.getInstance().getUser().info.phone);
    }

    private void showSexPicker() {
        // Opens an XPopup centre list with the two options; the choice goes to SexPickListener.
        new com.lxj.xpopup.XPopup.Builder(this).asCenterList("性别选择", new String[]{"男", "女"}, new SexPickListener(this)).show();
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AgentAuthOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_auth_step_1);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        userApi = ServiceFactory.getInstance().create(MiniApi.class);
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
