/*
 * Binds HomeActivity's bottom tab group when constructed and clears it in unbind. The lookup
 * throws if the layout has no bottomBarGroup RadioGroup, and a second unbind throws because target
 * is already null.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.bottomBarGroup = Utils.findRequiredViewAsType(source, R.id.bottomBarGroup, "field 'bottomBarGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarGroup = null;
  }
}
