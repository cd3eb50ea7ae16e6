/*
 * Binds MsgInfoHeaderView's six display fields by id and gives each of the three tab views its own
 * debouncing click listener. All three listeners forward to the same onClick. The tab views are
 * not fields of the target, so the binding keeps them itself, because unbind still has to clear
 * their listeners. Construction fails if any required id is missing or has the wrong type, and
 * unbind may run only once.
 */
package com.dalroren.xl.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;

public class MsgInfoHeaderView_ViewBinding implements Unbinder {
  private MsgInfoHeaderView target;

  private View prdIntroView;

  private View rulesView;

  private View castingView;

  @UiThread
  public MsgInfoHeaderView_ViewBinding(MsgInfoHeaderView target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", LabelsView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNumRole = Utils.findRequiredViewAsType(source, R.id.num_role, "field 'mNumRole'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.num_sign, "field 'mNumSign'", TextView.class);
    // The description names only the method because the tab views are click targets but not bound
    // fields.
    view = Utils.findRequiredView(source, R.id.prdIntro, "method 'onClick'");
    prdIntroView = view;
    view.setOnClickListener(new MsgPrdIntroClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rules, "method 'onClick'");
    rulesView = view;
    view.setOnClickListener(new MsgRulesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.casting, "method 'onClick'");
    castingView = view;
    view.setOnClickListener(new MsgCastingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInfoHeaderView target = this.target;
    // target is set to null before the clearing below, so a repeated call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTagTv = null;
    target.mIntro = null;
    target.mTime = null;
    target.mNumRole = null;
    target.mNumSign = null;

    // Detaching the listeners releases their references to this binding and to the header view.
    prdIntroView.setOnClickListener(null);
    prdIntroView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    castingView.setOnClickListener(null);
    castingView = null;
  }
}
