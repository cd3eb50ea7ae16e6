/*
 * Connects AgentAuthOneActivity's fields and handlers to its layout. The three text inputs forward
 * keyboard editor actions to the activity's onEditorAction, while sex, submit and back forward
 * clicks to its onClick. Name, sex and submit use this package's standalone listener classes and
 * the others use anonymous listeners, but each one ends in the same activity method. Each view
 * that gets a listener is also kept here so unbind can detach it; unbind clears the activity's
 * fields and throws on a second call.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AgentAuthOneActivity_ViewBinding implements Unbinder {
  private AgentAuthOneActivity target;

  /**
   * This and the other View fields below exist only so unbind can detach their listeners.
   */
  private View nameView;

  private View sexView;

  private View submitView;

  private View phoneEditView;

  private View companyEditView;

  private View backView;

  @UiThread
  public AgentAuthOneActivity_ViewBinding(final AgentAuthOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onEditorAction'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", AppCompatEditText.class);
    nameView = view;
    ((TextView) view).setOnEditorActionListener(new AgentAuthOneEditorActionListener(this, target));
    view = Utils.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
    target.mSex = Utils.castView(view, R.id.sex, "field 'mSex'", TextView.class);
    sexView = view;
    // Sex and submit clicks are debounced, so a fast double tap on submit opens the next step only
    // once.
    view.setOnClickListener(new AgentAuthOneSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new AgentAuthOneSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phoneEdit, "field 'mPhoneEdit' and method 'onEditorAction'");
    target.mPhoneEdit = Utils.castView(view, R.id.phoneEdit, "field 'mPhoneEdit'", AppCompatEditText.class);
    phoneEditView = view;
    ((TextView) view).setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The activity's return value is passed through unchanged, so only IME_ACTION_GO
            // counts as consumed.
            return target.onEditorAction(v, actionId, event);
          }
        });
    view = Utils.findRequiredView(source, R.id.companyEdit, "field 'mCompanyEdit' and method 'onEditorAction'");
    target.mCompanyEdit = Utils.castView(view, R.id.companyEdit, "field 'mCompanyEdit'", AppCompatEditText.class);
    companyEditView = view;
    ((TextView) view).setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return target.onEditorAction(v, actionId, event);
          }
        });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAuthOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mName = null;
    target.mSex = null;
    target.mSubmit = null;
    target.mPhoneEdit = null;
    target.mCompanyEdit = null;

    ((TextView) nameView).setOnEditorActionListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) phoneEditView).setOnEditorActionListener(null);
    phoneEditView = null;
    ((TextView) companyEditView).setOnEditorActionListener(null);
    companyEditView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
