/*
 * Assigns the pager, content layout and two text views of DirectorWork1Fragment from the inflated
 * view and nulls all four on unbind, pairing with ButterKnife.bind in onCreateView and
 * unbinder.unbind in onDestroyView.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class DirectorWork1Fragment_ViewBinding implements Unbinder {
  private DirectorWork1Fragment target;

  @UiThread
  public DirectorWork1Fragment_ViewBinding(DirectorWork1Fragment target, View source) {
    this.target = target;

    // Each required lookup carries the field name, so a view that is absent or of another type
    // fails with a message naming that field.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorWork1Fragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mContentView = null;
    target.mName = null;
    target.mMsg = null;
  }
}
