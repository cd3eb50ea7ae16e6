/*
 * View binding for LoginActivity, found by ButterKnife.bind through its class name. The
 * constructor looks up each required view in source, casts it into the activity's field, and on
 * eight ids sets a debouncing listener that forwards the click to LoginActivity.onClick. It keeps
 * its own reference to each clickable view so that unbind can detach the listeners after nulling
 * the activity's fields. unbind works once; a second call throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.widget.VerifyButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind uses its null to detect a repeat call.
   */
  private LoginActivity target;

  /**
   * Each view field below holds a clickable view only so unbind can remove its listener, since the
   * activity's own fields are nulled first and back has no activity field at all.
   */
  private View viewForgetPwd;

  private View viewGetCode;

  private View viewVersion;

  private View viewLoginCode;

  private View viewLoginTypeLay;

  private View viewLoginWechat;

  private View viewSubmit;

  private View viewBack;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: found once, cast into the activity's field, saved in its view
    // field, then given a listener.
    View view;
    target.mLoginAccountEdit = Utils.findRequiredViewAsType(source, R.id.loginAccountEdit, "field 'mLoginAccountEdit'", EditText.class);
    target.mLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.loginPwdEdit, "field 'mLoginPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'mForgetPwd' and method 'onClick'");
    target.mForgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'mForgetPwd'", TextView.class);
    viewForgetPwd = view;
    // Each anonymous listener captures target and sends the clicked view to onClick, so the switch
    // on view id in LoginActivity decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoginPwdLay = Utils.findRequiredViewAsType(source, R.id.login_pwd_lay, "field 'mLoginPwdLay'", LinearLayout.class);
    target.mRegAccountEdit = Utils.findRequiredViewAsType(source, R.id.regAccountEdit, "field 'mRegAccountEdit'", EditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'mCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.get_code, "field 'mGetCode'", VerifyButton.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRegLay = Utils.findRequiredViewAsType(source, R.id.reg_lay, "field 'mRegLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.version, "field 'mVersion' and method 'onClick'");
    target.mVersion = Utils.castView(view, R.id.version, "field 'mVersion'", TextView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.loginType, "field 'mLoginType'", ImageView.class);
    target.mLoginTypeTxt = Utils.findRequiredViewAsType(source, R.id.loginTypeTxt, "field 'mLoginTypeTxt'", TextView.class);
    target.mLoginWechatLogo = Utils.findRequiredViewAsType(source, R.id.loginWechatLogo, "field 'mLoginWechatLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginCode, "field 'mLoginCodeLay' and method 'onClick'");
    target.mLoginCodeLay = Utils.castView(view, R.id.loginCode, "field 'mLoginCodeLay'", LinearLayout.class);
    viewLoginCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTypeLay, "field 'mLoginTypeLay' and method 'onClick'");
    target.mLoginTypeLay = Utils.castView(view, R.id.loginTypeLay, "field 'mLoginTypeLay'", LinearLayout.class);
    viewLoginTypeLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginWechat, "field 'mLoginWechat' and method 'onClick'");
    target.mLoginWechat = Utils.castView(view, R.id.loginWechat, "field 'mLoginWechat'", LinearLayout.class);
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back has no field in the activity, so it is looked up only to attach a listener and its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first so a repeat call fails fast, then nulls every bound field and detaches
   * each saved view's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginAccountEdit = null;
    target.mLoginPwdEdit = null;
    target.mForgetPwd = null;
    target.mLoginPwdLay = null;
    target.mRegAccountEdit = null;
    target.mCodeEdit = null;
    target.mGetCode = null;
    target.mRegLay = null;
    target.mVersion = null;
    target.mLoginType = null;
    target.mLoginTypeTxt = null;
    target.mLoginWechatLogo = null;
    target.mLoginCodeLay = null;
    target.mLoginTypeLay = null;
    target.mLoginWechat = null;
    target.mSubmit = null;

    // The listeners captured the activity, so detaching them stops a view that outlives the
    // activity from keeping it reachable.
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewLoginCode.setOnClickListener(null);
    viewLoginCode = null;
    viewLoginTypeLay.setOnClickListener(null);
    viewLoginTypeLay = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
