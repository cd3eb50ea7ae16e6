/*
 * Binds a MsgRoleAdapter.ViewHolder's thirteen view fields to the views inside one inflated role
 * row, and later releases them. The constructor looks up each field by id under the given source
 * view and stores it on the holder. unbind clears those fields again. Each binder allows only one
 * successful unbind; a second call throws.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class MsgRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MsgRoleAdapter.ViewHolder target;

  @UiThread
  public MsgRoleAdapter$ViewHolder_ViewBinding(MsgRoleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the class
    // given. If the view is missing or of another type, ButterKnife throws with the quoted field
    // description in its message, so the layout ids and the field types must agree.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.num_sign, "field 'mNumSign'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mSignList = Utils.findRequiredViewAsType(source, R.id.signList, "field 'mSignList'", RecyclerView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mTimeHint = Utils.findRequiredViewAsType(source, R.id.timeHint, "field 'mTimeHint'", TextView.class);
    target.mRoleDesc = Utils.findRequiredViewAsType(source, R.id.roleDesc, "field 'mRoleDesc'", TextView.class);
    target.mNoSignLay = Utils.findRequiredViewAsType(source, R.id.noSignLay, "field 'mNoSignLay'", LinearLayout.class);
    target.mUnStartLay = Utils.findRequiredViewAsType(source, R.id.unStartLay, "field 'mUnStartLay'", LinearLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    target.mStatusConfirm = Utils.findRequiredViewAsType(source, R.id.confirmedFlag, "field 'mStatusConfirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRoleAdapter.ViewHolder target = this.target;
    // Clearing the reference before nulling the fields makes a repeated unbind fail at once with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views alive after unbinding. Any
    // later bindData call on this holder would then reach null fields.
    target.mHeader = null;
    target.mName = null;
    target.mNumSign = null;
    target.mIntro = null;
    target.mSignList = null;
    target.mAction = null;
    target.content = null;
    target.mTimeHint = null;
    target.mRoleDesc = null;
    target.mNoSignLay = null;
    target.mUnStartLay = null;
    target.mStartTime = null;
    target.mStatusConfirm = null;
  }
}
