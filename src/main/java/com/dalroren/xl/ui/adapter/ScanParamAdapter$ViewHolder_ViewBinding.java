/*
 * Connects a ScanParamAdapter.ViewHolder's three view fields to views found under the item root,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by its name and calls this constructor; unbind can succeed only once per instance.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class ScanParamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanParamAdapter.ViewHolder target;

  @UiThread
  public ScanParamAdapter$ViewHolder_ViewBinding(ScanParamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // inflated layout or the view is of another class.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.selectFlag, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanParamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mContent = null;
  }
}
