/*
 * Screen for setting a password. submit requires two non-empty fields that match after trimming,
 * then shows progress and sends both values through setPassword, with the reply handled by
 * SetPwdCallback. The ignore button sends no request.
 */
package com.dalroren.xl.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.toast.ToastUtil;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.pwdEdit) AppCompatEditText mPwdEdit;
    @BindView(R.id.newEdit) AppCompatEditText mNewEdit;

    private AuthApi userApi;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_f8));
        // bind must follow setContentView, as it reads the views from the inflated layout;
        // mPwdEdit and mNewEdit are null until then.
        ButterKnife.bind(this);
        // Created here, so submit cannot send a request before onCreate has run.
        userApi = ServiceFactory.getInstance().create(AuthApi.class);
    }

    /**
     * Checks run in order empty pwd, empty new, mismatch, and only the first failing one shows its
     * toast. Example: "abc " and "abc" trim to equal strings and pass, while "abc" and "abd" stop
     * at hint_pwd_error. Since the two must match, setPassword always receives the same string
     * twice.
     */
    private void submit() {
        String pwd = mPwdEdit.getEditableText().toString().trim();
        String newPwd = mNewEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getString(R.string.hint_input_pwd));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(getString(R.string.hint_input_new_pwd));
            return;
        }
        if (!TextUtils.equals(pwd, newPwd)) {
            ToastUtil.showToast(getString(R.string.hint_pwd_error));
            return;
        }
        // Progress starts only after all three checks pass, so a failed check never leaves it
        // showing.
        showLoadingProgress();
        userApi.setPassword(pwd, newPwd).enqueue(new SetPwdCallback(this), getLifecycle());
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void intentTo(Context context) {
        Intent i = new Intent(context, SetPwdActivity.class);
        context.startActivity(i);
    }

    /**
     * One handler for the three ids bound in SetPwdActivity_ViewBinding, each reaching here
     * through a debouncing listener.
     */
    @OnClick({R.id.back, R.id.submit, R.id.ignore}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so skipping also leaves the earlier screens. The login is done
            // without a password, as it is after one is set.
            case R.id.ignore: {
                EventBusHelper.getInstance().post(new LoginSuccessEvent());
                finishAffinity();
                break;
            }
            case R.id.submit: {
                submit();
                break;
            }

        }
    }
}
