/*
 * Screen for changing the account password. ButterKnife binds the three input fields and the back
 * and submit buttons. Submit validates the inputs locally and, only if they pass, shows loading
 * progress and sends the old and new password through MiniApi. UpdatePwdResultCallback receives
 * the result.
 */
package com.dalroren.xl.ui.activity;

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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.toast.ToastUtil;

public class UpdatePwdActivity extends BaseActivity {

    /**
     * Created in onCreate, so updatePassword must not run before onCreate has finished.
     */
    private MiniApi accountService;

    /**
     * Starts this screen from any Context; no extras are passed.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.oldEdit)
    AppCompatEditText mOldEdit;
    @BindView(R.id.newEdit)
    EditText mNewEdit;
    @BindView(R.id.againEdit)
    EditText mAgainEdit;

    /**
     * Bound to both buttons by the generated view binding, so the view's id decides the action.
     */
    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                updatePassword();
                break;
        }
    }

    /**
     * The checks run in order and the first failure shows its toast and returns. For example, old
     * "abc", new "x1" and again "x2" pass the empty checks but fail the equality check, so no
     * request is sent.
     */
    private void updatePassword() {
        // Trimming makes whitespace-only input count as empty; surrounding spaces are also dropped
        // from the password that gets sent.
        String old = mOldEdit.getEditableText().toString().trim();
        String newPassword = mNewEdit.getEditableText().toString().trim();
        String again = mAgainEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            ToastUtil.showToast(getString(R.string.input_old_pwd));
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(getString(R.string.hint_input_new_pwd));
            return;
        }
        if (TextUtils.isEmpty(again)) {
            ToastUtil.showToast(getString(R.string.hint_confirm_new_pwd));
            return;
        }
        if (!newPassword.equals(again)) {
            ToastUtil.showToast(getString(R.string.hint_pwd_error));
            return;
        }
        // The progress is shown only after validation passes, so a rejected input never leaves a
        // spinner on screen.
        showLoadingProgress();
        // Enqueued with the activity's lifecycle so the call is tied to this screen's lifetime.
        accountService.updatePassword(old, newPassword)
                .enqueue(new UpdatePwdResultCallback(UpdatePwdActivity.this), getLifecycle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        // Must run after setContentView, since binding looks up the fields in the inflated layout.
        ButterKnife.bind(this);
        accountService = ServiceFactory.getInstance().create(MiniApi.class);
    }

}
