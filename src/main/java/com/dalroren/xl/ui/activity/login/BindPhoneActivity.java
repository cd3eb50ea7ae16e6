/*
 * Links a phone number to an account described by a BaseInfoModel, which arrives in the "wx_info"
 * extra. The user first requests a verification code, then submits the phone, the code and the
 * model's openid, unionid, username and photo through AuthApi. Both requests show the loading
 * progress first and are enqueued with the activity lifecycle. BindPhoneCodeCallback and
 * BindPhoneLoginCallback handle the replies. onCreate must run first, since it builds loginApi and
 * reads weChatInfo.
 */
package com.dalroren.xl.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.dalroren.xl.model.BaseInfoModel;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.widget.VerifyButton;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.phoneEdit)
    AppCompatEditText mPhoneEdit;
    @BindView(R.id.codeEdit)
    EditText mCodeEdit;
    @BindView(R.id.get_code)
    VerifyButton mGetCode;

    private AuthApi loginApi;

    private BaseInfoModel weChatInfo;

    /**
     * Only the phone is checked here. Because trim runs before the emptiness test, a
     * whitespace-only entry counts as empty, shows a hint toast and sends nothing.
     */
    private void sendCode() {
        String phone = mPhoneEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.hint_input_phone));
            return;
        }
        showLoadingProgress();
        loginApi.sendCode(phone, "3").enqueue(new BindPhoneCodeCallback(this), getLifecycle());
    }

    /**
     * Checks phone, then code, in that order, so with both empty only the phone hint appears. The
     * loading progress is shown only after both checks pass.
     */
    private void bindPhone() {
        String phone = mPhoneEdit.getEditableText().toString().trim();
        String code = mCodeEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.hint_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getString(R.string.hint_input_code));
            return;
        }
        showLoadingProgress();
        // weChatInfo is read without a null check; onCreate finishes the activity when the extra
        // is missing.
        loginApi.bindPhone(phone, code, weChatInfo.openid, weChatInfo.unionid, weChatInfo.username, weChatInfo.photo)
                .enqueue(new BindPhoneLoginCallback(this), getLifecycle());
    }

    public static void intentTo(Context context, BaseInfoModel model) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // The cast makes the model travel as a Parcelable, so onCreate can read it back with
        // getParcelableExtra under the same "wx_info" key.
        intent.putExtra("wx_info", (Parcelable) model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_f8));
        ButterKnife.bind(this);
        loginApi = ServiceFactory.getInstance().create(AuthApi.class);
        weChatInfo = getIntent().getParcelableExtra("wx_info");
        if (weChatInfo == null) finish();
    }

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
                bindPhone();
                break;
        }
    }
}
