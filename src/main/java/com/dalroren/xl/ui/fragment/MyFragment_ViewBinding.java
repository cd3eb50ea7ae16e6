/*
 * Connects a MyFragment to its inflated layout. The constructor looks up each required view under
 * source, casts it where the fragment field has a narrower type, and writes it into the fragment.
 * It also sets a click listener on thirteen of those views, each listener built from this binding
 * and the fragment. Views with listeners are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after it has cleared the fragment's fields. The constructor
 * must run first, and unbind may run only once, since a second call finds target null and throws.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the click listener; each of the thirteen View fields below
   * plays the same role for its own id.
   */
  private View goAuthView;

  private View loginHintView;

  private View myFavView;

  private View managerStarView;

  private View editInfoView;

  private View msgNoticeView;

  private View signRecordView;

  private View myGroupView;

  private View myHomeView;

  private View qaView;

  private View settingView;

  private View myFansView;

  private View favGroupView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing from source
    // or the view is not the given type, using the quoted text to name the field in the message.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    // A view that needs both a field and a listener is fetched once as a plain View, so the same
    // object can be cast for the field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.goAuth, "field 'mGoAuth' and method 'onClick'");
    target.mGoAuth = Utils.castView(view, R.id.goAuth, "field 'mGoAuth'", TextView.class);
    goAuthView = view;
    view.setOnClickListener(new MyFragmentClickListener1(this, target));
    target.mLoginInfoLay = Utils.findRequiredViewAsType(source, R.id.loginInfo, "field 'mLoginInfoLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loginHint, "field 'mLoginHint' and method 'onClick'");
    target.mLoginHint = Utils.castView(view, R.id.loginHint, "field 'mLoginHint'", TextView.class);
    loginHintView = view;
    view.setOnClickListener(new MyFragmentClickListener2(this, target));
    target.mFavNum = Utils.findRequiredViewAsType(source, R.id.favNum, "field 'mFavNum'", TextView.class);
    target.mFansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'mFansNum'", TextView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.noticeRedPoint, "field 'mRedPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myFav, "field 'myFav' and method 'onClick'");
    target.myFav = Utils.castView(view, R.id.myFav, "field 'myFav'", LinearLayout.class);
    myFavView = view;
    view.setOnClickListener(new MyFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.managerStar, "field 'mManagerStar' and method 'onClick'");
    target.mManagerStar = Utils.castView(view, R.id.managerStar, "field 'mManagerStar'", LinearLayout.class);
    managerStarView = view;
    view.setOnClickListener(new MyFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.editInfo, "field 'mEditInfo' and method 'onClick'");
    target.mEditInfo = Utils.castView(view, R.id.editInfo, "field 'mEditInfo'", LinearLayout.class);
    editInfoView = view;
    view.setOnClickListener(new MyFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.msgNotice, "field 'mMsgNotice' and method 'onClick'");
    target.mMsgNotice = Utils.castView(view, R.id.msgNotice, "field 'mMsgNotice'", LinearLayout.class);
    msgNoticeView = view;
    view.setOnClickListener(new MyFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.signRecord, "field 'mSignRecord' and method 'onClick'");
    target.mSignRecord = Utils.castView(view, R.id.signRecord, "field 'mSignRecord'", LinearLayout.class);
    signRecordView = view;
    view.setOnClickListener(new MyFragmentFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.myGroup, "field 'mMyGroup' and method 'onClick'");
    target.mMyGroup = Utils.castView(view, R.id.myGroup, "field 'mMyGroup'", LinearLayout.class);
    myGroupView = view;
    view.setOnClickListener(new MyFragmentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.myHome, "field 'mMyHome' and method 'onClick'");
    target.mMyHome = Utils.castView(view, R.id.myHome, "field 'mMyHome'", LinearLayout.class);
    myHomeView = view;
    view.setOnClickListener(new MyFragmentThirdClickListener(this, target));
    // mLine takes the view as a plain View, so no cast is done and any view type with this id is
    // accepted.
    target.mLine = Utils.findRequiredView(source, R.id.lineeditinfobottom, "field 'mLine'");
    // The last four ids get only a listener and no fragment field, so unbind has nothing to null
    // on MyFragment for them but still detaches their listeners.
    view = Utils.findRequiredView(source, R.id.qa, "method 'onClick'");
    qaView = view;
    view.setOnClickListener(new ForwardClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new ForwardClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.myFans, "method 'onClick'");
    myFansView = view;
    view.setOnClickListener(new ForwardClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.favGroup, "method 'onClick'");
    favGroupView = view;
    view.setOnClickListener(new ForwardClickListenerD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the seventeen view fields on the fragment, so it no longer holds views from the
    // released layout.
    target.mHeader = null;
    target.mName = null;
    target.mInfo = null;
    target.mGoAuth = null;
    target.mLoginInfoLay = null;
    target.mLoginHint = null;
    target.mFavNum = null;
    target.mFansNum = null;
    target.mRedPoint = null;
    target.myFav = null;
    target.mManagerStar = null;
    target.mEditInfo = null;
    target.mMsgNotice = null;
    target.mSignRecord = null;
    target.mMyGroup = null;
    target.mMyHome = null;
    target.mLine = null;

    // Each stored view loses its listener before the reference is dropped; those listeners were
    // built with this binding and the fragment.
    goAuthView.setOnClickListener(null);
    goAuthView = null;
    loginHintView.setOnClickListener(null);
    loginHintView = null;
    myFavView.setOnClickListener(null);
    myFavView = null;
    managerStarView.setOnClickListener(null);
    managerStarView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    msgNoticeView.setOnClickListener(null);
    msgNoticeView = null;
    signRecordView.setOnClickListener(null);
    signRecordView = null;
    myGroupView.setOnClickListener(null);
    myGroupView = null;
    myHomeView.setOnClickListener(null);
    myHomeView = null;
    qaView.setOnClickListener(null);
    qaView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    favGroupView.setOnClickListener(null);
    favGroupView = null;
  }
}
