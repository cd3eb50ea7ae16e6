/*
 * Connects a MyWorksActivity to its inflated views. The constructor finds the required works list
 * and the back and add views in the source, assigns the list to the target, and gives each button
 * its own click listener. unbind undoes these steps and may run only once: it clears the target
 * first, so a second call throws.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  /**
   * Kept so unbind can detach the listener that the constructor set.
   */
  private View backView;

  private View addView;

  @UiThread
  public MyWorksActivity_ViewBinding(final MyWorksActivity target, View source) {
    this.target = target;

    View view;
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.works, "field 'mWorks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new MyWorksViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new MyWorksBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorks = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
