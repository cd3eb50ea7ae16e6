/*
 * Fills the six view fields of an AgentSignAdapter.ViewHolder from its row view, and later clears
 * them. The constructor looks up each id in the source view and assigns it as the field's type.
 * unbind drops the holder reference first and then nulls every field, so the holder no longer
 * holds the views.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class AgentSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentSignAdapter.ViewHolder target;

  @UiThread
  public AgentSignAdapter$ViewHolder_ViewBinding(AgentSignAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the layout or the view has another type, so a layout mismatch shows up when the row is
    // bound.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'mAge'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSignAdapter.ViewHolder target = this.target;
    // Because the reference is cleared before the fields, a second unbind finds it null and
    // throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mIntro = null;
    target.mAge = null;
    target.mSign = null;
    target.content = null;
  }
}
