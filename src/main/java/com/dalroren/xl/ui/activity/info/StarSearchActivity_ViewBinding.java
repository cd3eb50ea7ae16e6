/*
 * Connects StarSearchActivity to its layout. Each required view is looked up by id and cast into
 * the activity's field, and the clickable or focusable views get listener objects built with this
 * binding and the activity. The views that received listeners are kept in fields so unbind can
 * detach those listeners, and unbind also nulls every view field on the activity. A binding can be
 * unbound only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private StarSearchActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View keywordView;

  private View scanView;

  private View backView;

  private View searchView;

  private View scanConfirmView;

  @UiThread
  public StarSearchActivity_ViewBinding(final StarSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws right away, with the description string naming the
    // field that needed it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    // One lookup supplies both the field and the view that gets the focus listener.
    view = Utils.findRequiredView(source, R.id.keywordEdit, "field 'mKeywordEdit' and method 'focusChange'");
    target.mKeywordEdit = Utils.castView(view, R.id.keywordEdit, "field 'mKeywordEdit'", AppCompatEditText.class);
    keywordView = view;
    view.setOnFocusChangeListener(new StarSearchFocusListener(this, target));
    target.mSelectSex = Utils.findRequiredViewAsType(source, R.id.sexSelect, "field 'mSelectSex'", RecyclerView.class);
    target.mSelectAge = Utils.findRequiredViewAsType(source, R.id.ageSelect, "field 'mSelectAge'", RecyclerView.class);
    target.mSelectHeight = Utils.findRequiredViewAsType(source, R.id.heightSelect, "field 'mSelectHeight'", RecyclerView.class);
    target.mScanLay = Utils.findRequiredViewAsType(source, R.id.scanLay, "field 'mScanLay'", LinearLayout.class);
    target.mCurrentScan = Utils.findRequiredViewAsType(source, R.id.currentScan, "field 'mCurrentScan'", RecyclerView.class);
    // One lookup supplies both the mScan field and the click target.
    view = Utils.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onClick'");
    target.mScan = Utils.castView(view, R.id.scan, "field 'mScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new StarSearchClickListener(this, target));
    // back, search and scanConfirm have no field on the activity, so only the listener and the
    // local reference are kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarSearchClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new StarSearchClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.scanConfirm, "method 'onClick'");
    scanConfirmView = view;
    view.setOnClickListener(new StarSearchClickForwarder(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarSearchActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;
    target.mKeywordEdit = null;
    target.mSelectSex = null;
    target.mSelectAge = null;
    target.mSelectHeight = null;
    target.mScanLay = null;
    target.mCurrentScan = null;
    target.mScan = null;

    // Removes each listener set in the constructor before dropping the reference to its view.
    keywordView.setOnFocusChangeListener(null);
    keywordView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanConfirmView.setOnClickListener(null);
    scanConfirmView = null;
  }
}
