/*
 * Login screen with three modes, told apart only by which layouts are visible: a logo mode where
 * submit starts ShareLauncher authorization, a password mode that calls loginWithPassword, and a
 * phone-code mode that calls loginWithPhoneCode after requestCode has sent a code. The mode is
 * never kept in a field; submitLogin and onClick read it back with isShown(). Authorization
 * results come back as a LoginEvent over EventBus, so the activity registers in onCreate and
 * unregisters in onDestroy. Each network call shows the loading progress only after its inputs
 * pass validation.
 */
package com.dalroren.xl.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginEvent;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.share.ShareLauncher;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.widget.VerifyButton;
import com.dalroren.xl.toast.ToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.loginAccountEdit) EditText mLoginAccountEdit;
    @BindView(R.id.loginPwdEdit) EditText mLoginPwdEdit;
    @BindView(R.id.forgetPwd) TextView mForgetPwd;
    @BindView(R.id.login_pwd_lay) LinearLayout mLoginPwdLay;
    @BindView(R.id.regAccountEdit) EditText mRegAccountEdit;
    @BindView(R.id.codeEdit) EditText mCodeEdit;
    @BindView(R.id.get_code) VerifyButton mGetCode;
    @BindView(R.id.reg_lay) LinearLayout mRegLay;
    @BindView(R.id.version) TextView mVersion;
    @BindView(R.id.loginType) ImageView mLoginType;
    @BindView(R.id.loginTypeTxt) TextView mLoginTypeTxt;
    @BindView(R.id.loginWechatLogo) ImageView mLoginWechatLogo;
    @BindView(R.id.loginCode) LinearLayout mLoginCodeLay;
    @BindView(R.id.loginTypeLay) LinearLayout mLoginTypeLay;
    @BindView(R.id.loginWechat) LinearLayout mLoginWechat;
    @BindView(R.id.submit) TextView mSubmit;

    /**
     * Created in onCreate from ServiceFactory; every request below goes through it, so none can
     * run before onCreate.
     */
    private AuthApi userApi;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtils.setStatusBar(this);
        // ButterKnife.bind must come after setContentView because it finds the views in the
        // inflated layout; the @BindView fields stay null until it returns.
        ButterKnife.bind(this);
        // Registering lets onLoginEvent receive LoginEvent; the matching unregister in onDestroy
        // keeps the bus from holding on to a destroyed activity.
        EventBusHelper.getInstance().register(this);

        userApi = ServiceFactory.getInstance().create(AuthApi.class);

        mLoginPwdEdit.setOnEditorActionListener(new LoginEditorActionListener(this));

        String text = "注册默认同意隐私政策,请点击查看";
        mVersion.setText(text);
        mVersion.setVisibility(View.GONE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Chooses the path from mLoginPwdLay.isShown(), which is true only when the view and all its
     * ancestors are visible and attached to a window, so the code path is taken whenever the
     * password layout is hidden.
     */
    final void submitLogin() {
        if (mLoginPwdLay.isShown()) {
            String account = mLoginAccountEdit.getEditableText().toString().trim();
            String pwd = mLoginPwdEdit.getEditableText().toString().trim();
            // Inputs are trimmed first, so text made only of spaces counts as empty, and only the
            // first empty field shows its hint.
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showToast(getString(R.string.hint_input_account));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast(getString(R.string.hint_input_pwd));
                return;
            }
            // Progress is shown only after both checks pass, so an early return never leaves it on
            // screen.
            showLoadingProgress();
            userApi.loginWithPassword(account, pwd).enqueue(new LoginSuccessCallback(this), getLifecycle());
        } else{
            String phone = mRegAccountEdit.getEditableText().toString().trim();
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
            userApi.loginWithPhoneCode(phone, code).enqueue(new LoginRedirectCallback(this), getLifecycle());
        }
    }

    /**
     * Only the trimmed phone field is sent; an empty phone shows the hint and sends nothing, and
     * the reply is handed to GetCodeCallback.
     */
    private void requestCode() {
        String phone = mRegAccountEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.hint_input_phone));
            return;
        }
        showLoadingProgress();
        userApi.sendCode(phone, "1").enqueue(new GetCodeCallback(LoginActivity.this), getLifecycle());
    }

    public static void intentTo(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }

    /**
     * Single handler for every bound id; LoginActivity_ViewBinding wraps each of these views in a
     * debouncing listener that forwards here.
     */
    @OnClick({R.id.back, R.id.get_code, R.id.version, R.id.forgetPwd, R.id.loginWechat, R.id.loginCode, R.id.loginTypeLay, R.id.submit}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }
            case R.id.get_code: {
	            requestCode();
                break;
            }
            case R.id.version: {
            	WebViewActivity.open(LoginActivity.this, ServiceFactory.getBaseUrl() + "appapi/h5/privacy", "");
                break;
            }
            // Goes straight to code mode: the logo and this entry are hidden, the third-party
            // entry and code layout are shown, and the toggle's icon and text offer password login
            // as the next switch.
            case R.id.loginCode: {
                mLoginWechatLogo.setVisibility(View.GONE);
                mLoginCodeLay.setVisibility(View.GONE);
                mLoginWechat.setVisibility(View.VISIBLE);
                mLoginPwdLay.setVisibility(View.GONE);
                mRegLay.setVisibility(View.VISIBLE);
                mLoginType.setImageResource(R.drawable.icon_login_type_pwd);
                mLoginTypeTxt.setText(getString(R.string.login_pwd));
                mSubmit.setText(getString(R.string.login));
                break;
            }
            case R.id.forgetPwd: {
                FindPwdActivity.intentTo(LoginActivity.this);
                break;
            }
            // Cycles the mode by current visibility. From logo mode it goes to password mode;
            // after that it flips between password and code. Example: in password mode a tap hides
            // mLoginPwdLay, shows mRegLay, and the toggle then shows icon_login_type_pwd with
            // login_pwd, naming the mode one more tap would select. Nothing in this class makes
            // mLoginWechatLogo visible again, so once left, logo mode is not re-entered from here.
            case R.id.loginTypeLay: {
                if (mLoginWechatLogo.isShown()) {
                    mLoginWechatLogo.setVisibility(View.GONE);
                    mLoginCodeLay.setVisibility(View.GONE);
                    mLoginWechat.setVisibility(View.VISIBLE);
                    mLoginPwdLay.setVisibility(View.VISIBLE);
                    mRegLay.setVisibility(View.GONE);
                    mLoginType.setImageResource(R.drawable.icon_login_type_code);
                    mLoginTypeTxt.setText(getString(R.string.login_code));
                } else if (mLoginPwdLay.isShown()) {
                    mLoginPwdLay.setVisibility(View.GONE);
                    mRegLay.setVisibility(View.VISIBLE);
                    mLoginType.setImageResource(R.drawable.icon_login_type_pwd);
                    mLoginTypeTxt.setText(getString(R.string.login_pwd));
                } else {
                    mLoginPwdLay.setVisibility(View.VISIBLE);
                    mRegLay.setVisibility(View.GONE);
                    mLoginType.setImageResource(R.drawable.icon_login_type_code);
                    mLoginTypeTxt.setText(getString(R.string.login_code));
                }
                // Set after every branch so the submit button reads login whichever mode was
                // entered.
                mSubmit.setText(getString(R.string.login));
                break;
            }
            // Authorization gets a weak reference, which by itself does not keep this activity
            // alive; the progress shown here is hidden in onLoginEvent when a LoginEvent arrives.
            case R.id.loginWechat: {
            	showLoadingProgress();
            	WeakReference weakReference = new WeakReference<Activity>(this);
            	ShareLauncher.authorize(weakReference, 1);
                break;
            }
            case R.id.submit: {
                // In logo mode submit starts the same authorization as the third-party entry;
                // otherwise submitLogin picks password or code by visibility.
                if (mLoginWechatLogo.isShown()) {
					showLoadingProgress();
	                WeakReference weakReference = new WeakReference<Activity>(this);
	                ShareLauncher.authorize(weakReference, 1);
                } else {
                    submitLogin();
                }
                break;
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so it may touch views; progress is hidden first
     * on every path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent e) {
	    hideLoadingProgress();
        if (e != null) {
	        if (e.loginResult != null && e.loginResult.resultMessage != null) {
	            // A result without a phone opens BindPhoneActivity with the baseinfo and does not
	            // store the result or finish this activity, so it stays beneath the bind screen.
	            if (UserSession.getInstance().hasNoPhone(e.loginResult.resultMessage)) {
		            BindPhoneActivity.intentTo(LoginActivity.this, e.loginResult.resultMessage.baseinfo);
	            } else {
		            // Any other result is stored before LoginSuccessEvent is posted, and then this
		            // activity finishes.
		            UserSession.getInstance().setLoginResult(e.loginResult);
                    EventBusHelper.getInstance().post(new LoginSuccessEvent());
		            finish();
                }
                return;
	        }
		}
        // Reached only for a null event, a null loginResult or a null resultMessage; both
        // successful branches return before it.
        ToastUtil.showToast(getString(R.string.login_failure));
    }
}
