/*
 * Connects GroupSignActivity to its layout. The constructor looks up the header, name, intro and
 * stars views by id and stores them in the activity's fields, then attaches debounced listeners to
 * back and starManager. unbind reverses this by nulling those fields and detaching both listeners,
 * and it may run only once.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class GroupSignActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private GroupSignActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131296387;

  /**
   * Keeps the starManager view for the same reason.
   */
  private View view2131297112;

  @UiThread
  public GroupSignActivity_ViewBinding(final GroupSignActivity target, View source) {
    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stars, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296387 = view;
    view.setOnClickListener(new GroupSignBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.starManager, "method 'onClick'");
    view2131297112 = view;
    view.setOnClickListener(new GroupSignStarManagerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSignActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mName = null;
    target.mIntro = null;
    target.mRecyclerView = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
