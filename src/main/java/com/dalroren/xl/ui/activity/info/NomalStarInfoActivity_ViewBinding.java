/*
 * Connects NomalStarInfoActivity to its layout. The constructor finds sixteen required views in
 * source, stores twelve of them in the activity's fields and gives each some mix of click,
 * editor-action and focus listeners, every listener built from this binding and the activity.
 * unbind undoes all of it: it nulls the activity's twelve fields, removes each listener and
 * forgets every view. The private View fields keep all sixteen views because four of them have no
 * activity field and the rest are nulled on the activity before their listeners are removed.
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

public class NomalStarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here means the bindings were already
   * cleared.
   */
  private NomalStarInfoActivity target;

  /**
   * One field per view that received a listener, named after its id; unbind reads them to remove
   * those listeners.
   */
  private View starNameEditView;

  private View phoneEditView;

  private View heightSelectView;

  private View weightSelectView;

  private View birthdaySelectView;

  private View nativPlaceEditView;

  private View specialityEditView;

  private View languageEditView;

  private View homePlaceEditView;

  private View introEditView;

  private View agentEditView;

  private View agentCompanyEditView;

  private View backView;

  private View starSelectView;

  private View nationEditView;

  private View schoolEditView;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
   * absent from source, putting the quoted description in the message, so a layout lacking any of
   * these sixteen views fails here.
   */
  @UiThread
  public NomalStarInfoActivity_ViewBinding(final NomalStarInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each block runs in the same order: look the view up, cast and store it on the activity, keep
    // it here, then attach listeners.
    view = Utils.findRequiredView(source, R.id.starNameEdit, "field 'mStarNameEdit', method 'onEditorAction', and method 'onFocusChange'");
    // castView throws if the view is not an AppCompatEditText, so the layout type must match.
    target.mStarNameEdit = Utils.castView(view, R.id.starNameEdit, "field 'mStarNameEdit'", AppCompatEditText.class);
    starNameEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionHandler(this, target));
    // Each listener is a new object given both the binding and the activity; no listener instance
    // is shared between views.
    view.setOnFocusChangeListener(new NomalStarInfoFocusHandler(this, target));
    view = Utils.findRequiredView(source, R.id.phoneEdit, "field 'mPhoneEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mPhoneEdit = Utils.castView(view, R.id.phoneEdit, "field 'mPhoneEdit'", AppCompatEditText.class);
    phoneEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionListener3(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusListener4(this, target));
    // heightSelect, weightSelect and birthdaySelect take clicks only and are stored as plain
    // TextViews.
    view = Utils.findRequiredView(source, R.id.heightSelect, "field 'mHeightSelect' and method 'onClick'");
    target.mHeightSelect = Utils.castView(view, R.id.heightSelect, "field 'mHeightSelect'", TextView.class);
    heightSelectView = view;
    view.setOnClickListener(new NomalStarInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.weightSelect, "field 'mWeightSelect' and method 'onClick'");
    target.mWeightSelect = Utils.castView(view, R.id.weightSelect, "field 'mWeightSelect'", TextView.class);
    weightSelectView = view;
    view.setOnClickListener(new NomalStarInfoClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.birthdaySelect, "field 'mBirthdaySelect' and method 'onClick'");
    target.mBirthdaySelect = Utils.castView(view, R.id.birthdaySelect, "field 'mBirthdaySelect'", TextView.class);
    birthdaySelectView = view;
    view.setOnClickListener(new NomalStarInfoViewClickListener(this, target));
    // nativPlaceEdit is the only view given all three listener kinds, and it is stored as a
    // TextView like the click-only views.
    view = Utils.findRequiredView(source, R.id.nativPlaceEdit, "field 'mNativPlaceEdit', method 'onClick', method 'onEditorAction', and method 'onFocusChange'");
    target.mNativPlaceEdit = Utils.castView(view, R.id.nativPlaceEdit, "field 'mNativPlaceEdit'", TextView.class);
    nativPlaceEditView = view;
    view.setOnClickListener(new NomalStarInfoButtonClickListener(this, target));
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorListener(this, target));
    view.setOnFocusChangeListener(new NomalStarFocusListener1(this, target));
    // specialityEdit, languageEdit, introEdit, agentEdit and agentCompanyEdit follow the
    // starNameEdit pattern: AppCompatEditText with editor-action and focus listeners.
    view = Utils.findRequiredView(source, R.id.specialityEdit, "field 'mSpecialityEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mSpecialityEdit = Utils.castView(view, R.id.specialityEdit, "field 'mSpecialityEdit'", AppCompatEditText.class);
    specialityEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarEditorListener1(this, target));
    view.setOnFocusChangeListener(new NomalStarFocusListener2(this, target));
    view = Utils.findRequiredView(source, R.id.languageEdit, "field 'mLanguageEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mLanguageEdit = Utils.castView(view, R.id.languageEdit, "field 'mLanguageEdit'", AppCompatEditText.class);
    languageEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarEditorListener2(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusListener(this, target));
    // Cast to TextView, so a plain TextView in the layout is enough here.
    view = Utils.findRequiredView(source, R.id.homePlaceEdit, "field 'mHomePlaceEdit' and method 'onClick'");
    target.mHomePlaceEdit = Utils.castView(view, R.id.homePlaceEdit, "field 'mHomePlaceEdit'", TextView.class);
    homePlaceEditView = view;
    view.setOnClickListener(new NomalStarInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.introEdit, "field 'mIntroEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mIntroEdit = Utils.castView(view, R.id.introEdit, "field 'mIntroEdit'", AppCompatEditText.class);
    introEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionListener(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.agentEdit, "field 'mAgentEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mAgentEdit = Utils.castView(view, R.id.agentEdit, "field 'mAgentEdit'", AppCompatEditText.class);
    agentEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionDelegate(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusListener2(this, target));
    view = Utils.findRequiredView(source, R.id.agentCompanyEdit, "field 'mAgentCompanyEdit', method 'onEditorAction', and method 'onFocusChange'");
    target.mAgentCompanyEdit = Utils.castView(view, R.id.agentCompanyEdit, "field 'mAgentCompanyEdit'", AppCompatEditText.class);
    agentCompanyEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionForwarder(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusDelegate(this, target));
    // From here on the views get no activity field: back, starSelect, nationEdit and schoolEdit
    // are looked up only to attach listeners, and the private fields are their only reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new NomalStarInfoClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.starSelect, "method 'onClick'");
    starSelectView = view;
    view.setOnClickListener(new NomalStarInfoClickListener1(this, target));
    // The (TextView) cast on the listener calls still needs nationEdit and schoolEdit to be
    // TextViews, although castView is not used for them.
    view = Utils.findRequiredView(source, R.id.nationEdit, "method 'onEditorAction' and method 'onFocusChange'");
    nationEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionListener1(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusListener1(this, target));
    view = Utils.findRequiredView(source, R.id.schoolEdit, "method 'onEditorAction' and method 'onFocusChange'");
    schoolEditView = view;
    ((TextView) view).setOnEditorActionListener(new NomalStarInfoEditorActionListener2(this, target));
    view.setOnFocusChangeListener(new NomalStarInfoFocusListener3(this, target));
  }

  /**
   * Calling this a second time throws, because target is nulled before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    NomalStarInfoActivity target = this.target;
    // Reading target into a local first lets the activity fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve activity fields set in the constructor are nulled in the same order they were
    // set.
    target.mStarNameEdit = null;
    target.mPhoneEdit = null;
    target.mHeightSelect = null;
    target.mWeightSelect = null;
    target.mBirthdaySelect = null;
    target.mNativPlaceEdit = null;
    target.mSpecialityEdit = null;
    target.mLanguageEdit = null;
    target.mHomePlaceEdit = null;
    target.mIntroEdit = null;
    target.mAgentEdit = null;
    target.mAgentCompanyEdit = null;

    ((TextView) starNameEditView).setOnEditorActionListener(null);
    // Listeners are removed per view by passing null to each setter that was used, then the view
    // reference is dropped; the kind cleared must match the kind set, or that listener stays
    // attached.
    starNameEditView.setOnFocusChangeListener(null);
    starNameEditView = null;
    ((TextView) phoneEditView).setOnEditorActionListener(null);
    phoneEditView.setOnFocusChangeListener(null);
    phoneEditView = null;
    // Click-only views need just setOnClickListener(null).
    heightSelectView.setOnClickListener(null);
    heightSelectView = null;
    weightSelectView.setOnClickListener(null);
    weightSelectView = null;
    birthdaySelectView.setOnClickListener(null);
    birthdaySelectView = null;
    // nativPlaceEdit had click, editor-action and focus listeners, so all three setters are reset.
    nativPlaceEditView.setOnClickListener(null);
    ((TextView) nativPlaceEditView).setOnEditorActionListener(null);
    nativPlaceEditView.setOnFocusChangeListener(null);
    nativPlaceEditView = null;
    ((TextView) specialityEditView).setOnEditorActionListener(null);
    specialityEditView.setOnFocusChangeListener(null);
    specialityEditView = null;
    ((TextView) languageEditView).setOnEditorActionListener(null);
    languageEditView.setOnFocusChangeListener(null);
    languageEditView = null;
    homePlaceEditView.setOnClickListener(null);
    homePlaceEditView = null;
    ((TextView) introEditView).setOnEditorActionListener(null);
    introEditView.setOnFocusChangeListener(null);
    introEditView = null;
    ((TextView) agentEditView).setOnEditorActionListener(null);
    agentEditView.setOnFocusChangeListener(null);
    agentEditView = null;
    ((TextView) agentCompanyEditView).setOnEditorActionListener(null);
    agentCompanyEditView.setOnFocusChangeListener(null);
    agentCompanyEditView = null;
    // The four views without activity fields are cleared the same way, leaving the binding holding
    // no views and no activity.
    backView.setOnClickListener(null);
    backView = null;
    starSelectView.setOnClickListener(null);
    starSelectView = null;
    ((TextView) nationEditView).setOnEditorActionListener(null);
    nationEditView.setOnFocusChangeListener(null);
    nationEditView = null;
    ((TextView) schoolEditView).setOnEditorActionListener(null);
    schoolEditView.setOnFocusChangeListener(null);
    schoolEditView = null;
  }
}
