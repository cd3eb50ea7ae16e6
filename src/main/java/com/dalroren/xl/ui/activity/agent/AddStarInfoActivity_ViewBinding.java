/*
 * Connects the layout's views to AddStarInfoActivity's fields and attaches their listeners,
 * following ButterKnife's Unbinder contract. The constructor looks up each id in source, assigns
 * the cast view to the target field, keeps its own reference to the view, and registers a listener
 * built from this binding and the target. unbind reverses this once: it clears the target's
 * fields, detaches each listener and drops the view references. A second call throws.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AddStarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AddStarInfoActivity target;

  /**
   * Views are kept here rather than read back from the target, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View viewStarNameEdit;

  private View viewName;

  private View viewSex;

  private View viewHeight;

  private View viewWeight;

  private View viewBirthdaySelect;

  private View viewSubmit;

  private View viewSchoolEdit;

  private View viewPhoneEdit;

  private View viewNation;

  /**
   * back has no field on the activity, so this is the only reference the binding keeps to it.
   */
  private View viewBack;

  /**
   * Must run on the UI thread; findRequiredView throws when an id is absent from source, and the
   * description string names the field and method in that error.
   */
  @UiThread
  public AddStarInfoActivity_ViewBinding(final AddStarInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.starNameEdit, "field 'mStarNameEdit' and method 'onEditorAction'");
    // castView checks the view's type against the given class before the field is assigned.
    target.mStarNameEdit = Utils.castView(view, R.id.starNameEdit, "field 'mStarNameEdit'", AppCompatEditText.class);
    viewStarNameEdit = view;
    ((TextView) view).setOnEditorActionListener(new AddStarInfoEditorListener(this,target));
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onEditorAction'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", AppCompatEditText.class);
    viewName = view;
    ((TextView) view).setOnEditorActionListener(new AddStarInfoEditorActionHandler(this,target));
    view = Utils.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
    target.mSex = Utils.castView(view, R.id.sex, "field 'mSex'", TextView.class);
    viewSex = view;
    view.setOnClickListener(new AddStarInfoButtonListener(this,target));
    view = Utils.findRequiredView(source, R.id.height, "field 'mHeight' and method 'onClick'");
    target.mHeight = Utils.castView(view, R.id.height, "field 'mHeight'", TextView.class);
    viewHeight = view;
    view.setOnClickListener(new AddStarInfoViewListener(this,target));
    view = Utils.findRequiredView(source, R.id.weight, "field 'mWeight' and method 'onClick'");
    target.mWeight = Utils.castView(view, R.id.weight, "field 'mWeight'", TextView.class);
    viewWeight = view;
    view.setOnClickListener(new AddStarInfoSaveListener(this,target));
    view = Utils.findRequiredView(source, R.id.birthdaySelect, "field 'mBirthdaySelect' and method 'onClick'");
    target.mBirthdaySelect = Utils.castView(view, R.id.birthdaySelect, "field 'mBirthdaySelect'", TextView.class);
    viewBirthdaySelect = view;
    view.setOnClickListener(new AddStarInfoCancelListener(this,target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new AddStarInfoNextListener(this,target));
    view = Utils.findRequiredView(source, R.id.schoolEdit, "field 'mSchoolEdit' and method 'onEditorAction'");
    target.mSchoolEdit = Utils.castView(view, R.id.schoolEdit, "field 'mSchoolEdit'", AppCompatEditText.class);
    viewSchoolEdit = view;
    ((TextView) view).setOnEditorActionListener(new AddStarInfoSearchListener(this,target));
    view = Utils.findRequiredView(source, R.id.phoneEdit, "field 'mPhoneEdit' and method 'onEditorAction'");
    target.mPhoneEdit = Utils.castView(view, R.id.phoneEdit, "field 'mPhoneEdit'", AppCompatEditText.class);
    viewPhoneEdit = view;
    ((TextView) view).setOnEditorActionListener(new AddStarInfoDoneListener(this,target));
    view = Utils.findRequiredView(source, R.id.nation, "field 'mNation' and method 'onClick'");
    target.mNation = Utils.castView(view, R.id.nation, "field 'mNation'", TextView.class);
    viewNation = view;
    view.setOnClickListener(new AddStarInfoClickListener(this,target));
    // back is only looked up and given a listener; nothing is assigned on the activity for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new AddStarInfoTapListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared first; a null here means unbind
    // already ran.
    AddStarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so any later use of them throws
    // NullPointerException.
    target.mStarNameEdit = null;
    target.mName = null;
    target.mSex = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mBirthdaySelect = null;
    target.mSubmit = null;
    target.mSchoolEdit = null;
    target.mPhoneEdit = null;
    target.mNation = null;

    ((TextView) viewStarNameEdit).setOnEditorActionListener(null);
    viewStarNameEdit = null;
    ((TextView) viewName).setOnEditorActionListener(null);
    viewName = null;
    // Detaching removes the views' references to listener objects that hold this binding and the
    // target.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewBirthdaySelect.setOnClickListener(null);
    viewBirthdaySelect = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((TextView) viewSchoolEdit).setOnEditorActionListener(null);
    viewSchoolEdit = null;
    ((TextView) viewPhoneEdit).setOnEditorActionListener(null);
    viewPhoneEdit = null;
    viewNation.setOnClickListener(null);
    viewNation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
