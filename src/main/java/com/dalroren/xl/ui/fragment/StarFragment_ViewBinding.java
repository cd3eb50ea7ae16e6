/*
 * Binds StarFragment's views to its fields and click handlers, and undoes that on unbind. The
 * constructor looks up each view by resource ID in source, casts those that have fields, and gives
 * four views debounced click listeners that call into the fragment. Those four views are kept here
 * so unbind can detach their listeners. unbind clears the fragment's fields and the listeners, and
 * may run only once.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class StarFragment_ViewBinding implements Unbinder {
  private StarFragment target;

  private View favView;
  private View previousView;
  private View nextView;
  private View searchView;

  @UiThread
  public StarFragment_ViewBinding(StarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of the wrong type. The quoted text
    // names the field in that error.
    target.mStars = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mStars'", RecyclerView.class);
    View view;
    // The fav view is looked up once and serves as both the mFav field and a click target, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.fav, "field 'mFav' and method 'onClick'");
    target.mFav = Utils.castView(view, R.id.fav, "field 'mFav'", ImageView.class);
    favView = view;
    view.setOnClickListener(new StarDebounceClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    // The previous, next and search views are only click targets, and the fragment holds none of
    // them. These fields are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    previousView = view;
    view.setOnClickListener(new StarDebounceClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new StarDebounceClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new StarDebounceClickListenerD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStars = null;
    target.mFav = null;
    target.mTitle = null;
    target.mIntro = null;

    // Clearing each listener drops the view's link to a listener that holds the fragment.
    favView.setOnClickListener(null);
    favView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
