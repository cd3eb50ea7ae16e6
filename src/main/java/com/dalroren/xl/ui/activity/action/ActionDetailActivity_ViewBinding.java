/*
 * Wires ActionDetailActivity's views and clicks for ButterKnife: the constructor looks up each
 * required view in source, assigns it to the matching activity field, and attaches click listeners
 * to fav, likeNum, back and send. The ids mirror the @BindView and @OnClick declarations in the
 * activity. unbind reverses all of this and works once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.ui.widget.banner.AutoFitBanner;
import com.dalroren.xl.ui.widget.media.MediaView;

public class ActionDetailActivity_ViewBinding implements Unbinder {
  private ActionDetailActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View favView;
  private View likeView;

  private View backView;
  private View sendView;

  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field or method in that error.
    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // fav and likeNum are both fields and click targets, so each is looked up once, cast, stored
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.fav, "field 'mFav' and method 'onClick'");
    target.mFav = Utils.castView(view, R.id.fav, "field 'mFav'", TextView.class);
    favView = view;
    view.setOnClickListener(new ActionDetailFirstClickListener(this, target));
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoFitBanner.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", MediaView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likeNum, "field 'mLikeNum' and method 'onClick'");
    target.mLikeNum = Utils.castView(view, R.id.likeNum, "field 'mLikeNum'", TextView.class);
    likeView = view;
    view.setOnClickListener(new ActionDetailSecondClickListener(this, target));
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'mCommentNum'", TextView.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'mCommentList'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.commentEdit, "field 'mEditText'", AppCompatEditText.class);
    // back and send are click-only, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ActionDetailThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new ActionDetailFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the activity's fields can
    // still be nulled afterwards.
    ActionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mName = null;
    target.mTime = null;
    target.mFav = null;
    target.mBanner = null;
    target.mVideo = null;
    target.mContent = null;
    target.mTag = null;
    target.mLikeNum = null;
    target.mCommentNum = null;
    target.mCommentList = null;
    target.mEditText = null;

    favView.setOnClickListener(null);
    favView = null;
    likeView.setOnClickListener(null);
    likeView = null;

    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
