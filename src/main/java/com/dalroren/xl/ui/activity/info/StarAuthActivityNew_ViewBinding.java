/*
 * Wires StarAuthActivityNew's views and their handlers. The constructor looks up eleven views by
 * ID and assigns ten of them to activity fields. Four edit fields (star name, name, school, phone)
 * get editor-action listeners, and sex, height, weight, birthday, submit, nation and back get
 * click listeners. Every view that has a listener is also kept in a private field, so unbind can
 * null the activity's fields, detach exactly those listeners and release the views. unbind may run
 * only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class StarAuthActivityNew_ViewBinding implements Unbinder {
  private StarAuthActivityNew target;

  /**
   * View fields like this one are kept only so unbind can find and detach the listener that was
   * set on them.
   */
  private View starNameEditView;

  private View nameView;

  private View sexView;

  private View heightView;

  private View weightView;

  private View birthdaySelectView;

  private View submitView;

  private View schoolEditView;

  private View phoneEditView;

  private View nationView;

  private View backView;

  @UiThread
  public StarAuthActivityNew_ViewBinding(final StarAuthActivityNew target, View source) {
    this.target = target;

    View view;
    // The view is looked up and then cast in two separate steps, so the same reference can fill
    // the typed activity field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.starNameEdit, "field 'mStarNameEdit' and method 'onEditorAction'");
    // The field is typed AppCompatEditText, which is a TextView subclass, so the editor-action
    // listener set right after accepts it.
    target.mStarNameEdit = Utils.castView(view, R.id.starNameEdit, "field 'mStarNameEdit'", AppCompatEditText.class);
    starNameEditView = view;
    ((TextView) view).setOnEditorActionListener(new StarAuthEditorActionListener1(this,target));
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onEditorAction'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", AppCompatEditText.class);
    nameView = view;
    ((TextView) view).setOnEditorActionListener(new StarAuthEditorActionListener2(this,target));
    // Sex, height, weight, birthday, submit and nation are plain TextViews that respond to clicks
    // instead of editor actions.
    view = Utils.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
    target.mSex = Utils.castView(view, R.id.sex, "field 'mSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new StarAuthClickListener32(this,target));
    view = Utils.findRequiredView(source, R.id.height, "field 'mHeight' and method 'onClick'");
    target.mHeight = Utils.castView(view, R.id.height, "field 'mHeight'", TextView.class);
    heightView = view;
    view.setOnClickListener(new StarAuthClickListener42(this,target));
    view = Utils.findRequiredView(source, R.id.weight, "field 'mWeight' and method 'onClick'");
    target.mWeight = Utils.castView(view, R.id.weight, "field 'mWeight'", TextView.class);
    weightView = view;
    view.setOnClickListener(new StarAuthClickListener52(this,target));
    view = Utils.findRequiredView(source, R.id.birthdaySelect, "field 'mBirthdaySelect' and method 'onClick'");
    target.mBirthdaySelect = Utils.castView(view, R.id.birthdaySelect, "field 'mBirthdaySelect'", TextView.class);
    birthdaySelectView = view;
    view.setOnClickListener(new StarAuthClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new StarAuthClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.schoolEdit, "field 'mSchoolEdit' and method 'onEditorAction'");
    target.mSchoolEdit = Utils.castView(view, R.id.schoolEdit, "field 'mSchoolEdit'", AppCompatEditText.class);
    schoolEditView = view;
    ((TextView) view).setOnEditorActionListener(new StarAuthEditorActionListener3(this,target));
    view = Utils.findRequiredView(source, R.id.phoneEdit, "field 'mPhoneEdit' and method 'onEditorAction'");
    target.mPhoneEdit = Utils.castView(view, R.id.phoneEdit, "field 'mPhoneEdit'", AppCompatEditText.class);
    phoneEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionListener4(this,target));
    view = Utils.findRequiredView(source, R.id.nation, "field 'mNation' and method 'onClick'");
    target.mNation = Utils.castView(view, R.id.nation, "field 'mNation'", TextView.class);
    nationView = view;
    view.setOnClickListener(new StarAuthClickListener12(this,target));
    // Back is given only a listener, with no field on the activity, so unbind has nothing of it to
    // null on the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarAuthClickListener22(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAuthActivityNew target = this.target;
    // target is cleared before the views are touched; a second call finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned, so the activity stops holding the
    // bound views.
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

    ((TextView) starNameEditView).setOnEditorActionListener(null);
    // Each view is cleared the same way it was bound: editor-action views get a null editor
    // listener and click views get a null click listener.
    starNameEditView = null;
    ((TextView) nameView).setOnEditorActionListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    birthdaySelectView.setOnClickListener(null);
    birthdaySelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) schoolEditView).setOnEditorActionListener(null);
    schoolEditView = null;
    ((TextView) phoneEditView).setOnEditorActionListener(null);
    phoneEditView = null;
    // Nation and back are detached last, in the same order they were bound.
    nationView.setOnClickListener(null);
    nationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
