/*
 * Binds DirectorDetailActivity to its layout. The constructor looks up eight views by id and
 * stores them in the activity's fields. It then gives each of the five buttons (back, more work,
 * more action, more news, outside link) its own click listener and keeps each button in its own
 * field. unbind clears the activity reference, nulls those eight fields and detaches the five
 * listeners, and may be called only once.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class DirectorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private DirectorDetailActivity target;

  private View backView;

  private View moreWorkView;

  private View moreActionView;

  private View moreNewsView;

  private View outLinkView;

  @UiThread
  public DirectorDetailActivity_ViewBinding(final DirectorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view is of another type; the
    // quoted text names the field in that failure message.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mTabWork = Utils.findRequiredViewAsType(source, R.id.tabWork, "field 'mTabWork'", XTabLayout.class);
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.works, "field 'mWorks'", RecyclerView.class);
    target.mTabAction = Utils.findRequiredViewAsType(source, R.id.tabAction, "field 'mTabAction'", XTabLayout.class);
    target.mActions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'mActions'", RecyclerView.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.news, "field 'mNews'", RecyclerView.class);
    // The listener classes are numbered in the order the buttons are wired, from 1 for back
    // through 5 for the outside link.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DirectorDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.moreWork, "method 'onClick'");
    moreWorkView = view;
    view.setOnClickListener(new DirectorDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.moreAction, "method 'onClick'");
    moreActionView = view;
    view.setOnClickListener(new DirectorDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.moreNews, "method 'onClick'");
    moreNewsView = view;
    view.setOnClickListener(new DirectorDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.outLink, "method 'onClick'");
    outLinkView = view;
    view.setOnClickListener(new DirectorDetailClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorDetailActivity target = this.target;
    // Throws on a second call, after the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mIntro = null;
    target.mTabWork = null;
    target.mWorks = null;
    target.mTabAction = null;
    target.mActions = null;
    target.mNews = null;

    // Detaching each listener drops the references its button holds to this binding and to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    moreWorkView.setOnClickListener(null);
    moreWorkView = null;
    moreActionView.setOnClickListener(null);
    moreActionView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
    outLinkView.setOnClickListener(null);
    outLinkView = null;
  }
}
