/*
 * Binds SignActivity's views and header buttons. The constructor looks up each required view by id
 * and stores it in the activity's field. It also attaches click listeners to back and starManager,
 * both ending in SignActivity.onClick. unbind reverses all of this once, clearing the fields and
 * detaching the listeners.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View viewBack;

  private View viewStarManager;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field from the description string in the error message.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mRoleSex = Utils.findRequiredViewAsType(source, R.id.roleSex, "field 'mRoleSex'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stars, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The views are kept so that unbind can remove their listeners.
    viewBack = view;
    view.setOnClickListener(new SignBindingClickListener( this, target));
    view = Utils.findRequiredView(source, R.id.starManager, "method 'onClick'");
    viewStarManager = view;
    view.setOnClickListener(new SignBindingTapListener( this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mName = null;
    target.mIntro = null;
    target.mRoleSex = null;
    target.mRecyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStarManager.setOnClickListener(null);
    viewStarManager = null;
  }
}
