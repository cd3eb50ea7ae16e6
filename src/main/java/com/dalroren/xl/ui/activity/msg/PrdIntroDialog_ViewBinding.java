/*
 * Fills PrdIntroDialog's thirteen TextView fields from the inflated view and sets a
 * PrdIntroDialogClick as the back view's click listener. The dialog's init passes its content view
 * as source, so every id looked up here must exist in dialog_prd_intro. unbind reverses this: it
 * nulls each field, removes the back listener and refuses a second call.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class PrdIntroDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the dialog; it is null once unbind has run.
   */
  private PrdIntroDialog target;

  /**
   * The back view is kept only so its click listener can be cleared in unbind.
   */
  private View backView;

  @UiThread
  public PrdIntroDialog_ViewBinding(final PrdIntroDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted string
    // names the field in that message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'mPublisher'", TextView.class);
    target.mRecMsg = Utils.findRequiredViewAsType(source, R.id.rec_msg, "field 'mRecMsg'", TextView.class);
    target.mSetNum = Utils.findRequiredViewAsType(source, R.id.set_num, "field 'mSetNum'", TextView.class);
    target.mSetDuration = Utils.findRequiredViewAsType(source, R.id.set_duration, "field 'mSetDuration'", TextView.class);
    target.mPlotInfo = Utils.findRequiredViewAsType(source, R.id.plotInfo, "field 'mPlotInfo'", TextView.class);
    target.mMainActor = Utils.findRequiredViewAsType(source, R.id.main_actor, "field 'mMainActor'", TextView.class);
    target.mDirector = Utils.findRequiredViewAsType(source, R.id.director, "field 'mDirector'", TextView.class);
    target.mProducer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'mProducer'", TextView.class);
    target.mShotTime = Utils.findRequiredViewAsType(source, R.id.shot_time, "field 'mShotTime'", TextView.class);
    target.mShotCycle = Utils.findRequiredViewAsType(source, R.id.shot_cycle, "field 'mShotCycle'", TextView.class);
    target.mShotLoc = Utils.findRequiredViewAsType(source, R.id.shot_loc, "field 'mShotLoc'", TextView.class);
    // The back view is found here but not stored in a dialog field, because the dialog uses it
    // only as a click source.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PrdIntroDialogClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrdIntroDialog target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, bindModel on the dialog would fail, so unbind must not run while the
    // dialog can still be used.
    target.mName = null;
    target.mType = null;
    target.mPublisher = null;
    target.mRecMsg = null;
    target.mSetNum = null;
    target.mSetDuration = null;
    target.mPlotInfo = null;
    target.mMainActor = null;
    target.mDirector = null;
    target.mProducer = null;
    target.mShotTime = null;
    target.mShotCycle = null;
    target.mShotLoc = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
