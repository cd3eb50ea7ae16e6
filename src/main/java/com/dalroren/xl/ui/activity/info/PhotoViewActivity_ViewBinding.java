/*
 * Binds PhotoViewActivity's pager and index label to its fields and routes the back view's clicks
 * through a PhotoViewClickListener; unbind clears them and may run only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this view.
   */
  private View backView;

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.mPhotoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'mPhotoPager'", ViewPager.class);
    target.mIndexView = Utils.findRequiredViewAsType(source, R.id.pager_index, "field 'mIndexView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PhotoViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoPager = null;
    target.mIndexView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
