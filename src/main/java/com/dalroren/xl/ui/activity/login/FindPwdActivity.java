/*
 * Resets a forgotten password. The user enters a phone number, requests a verification code, then
 * submits the phone, the code and a new password through AuthApi. Each request first shows the
 * loading progress and is enqueued with the activity lifecycle; FindPwdCodeCallback and
 * FindPwdLoginCallback handle the replies. loginApi is created in onCreate, so the click handlers
 * depend on it having run.
 */
package com.dalroren.xl.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.widget.VerifyButton;

public class FindPwdActivity extends BaseActivity {
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    @BindView(R.id.codeEdit)
    EditText mCodeEdit;
    @BindView(R.id.get_code)
    VerifyButton mGetCode;
    @BindView(R.id.newEdit)
    AppCompatEditText mNewEdit;

    private AuthApi loginApi;

    /**
     * An empty or whitespace-only phone stops here with a hint toast. The code request passes the
     * fixed literal shown as its second argument.
     */
    private void sendCode() {
        String phone = mPhoneEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.hint_input_phone));
            return;
        }
        showLoadingProgress();
        loginApi.sendCode(phone, "2").enqueue(new FindPwdCodeCallback(this), getLifecycle());
    }

    /**
     * All three inputs are trimmed and checked in the order phone, code, new password, so only the
     * first missing one is reported. For example, an empty code and an empty password yield just
     * the code hint.
     */
    private void resetPassword() {
        String phone = mPhoneEdit.getEditableText().toString().trim();
        String code = mCodeEdit.getEditableText().toString().trim();
        String newPwd = mNewEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.hint_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getString(R.string.hint_input_code));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(getString(R.string.hint_input_new_pwd));
            return;
        }
        showLoadingProgress();
        loginApi.resetPassword(phone, code, newPwd)
                .enqueue(new FindPwdLoginCallback(this), getLifecycle());
    }

    /**
     * Takes no extras, unlike BindPhoneActivity, which needs a model to start.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FindPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_f8));
        ButterKnife.bind(this);
        loginApi = ServiceFactory.getInstance().create(AuthApi.class);
    }

    /**
     * back, get_code and submit all reach this one handler, and the view id chooses the action.
     */
    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.get_code:
                sendCode();
                break;
            case R.id.submit:
                resetPassword();
                break;
        }
    }
}
