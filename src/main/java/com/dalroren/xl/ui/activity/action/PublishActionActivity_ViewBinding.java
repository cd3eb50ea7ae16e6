/*
 * Connects PublishActionActivity to its layout. The constructor looks up the content editor, media
 * list and tag view by id and stores them in the activity's fields, then gives the back and
 * publish views listeners that both forward to the activity's onClick. The binding keeps those two
 * views so that unbind can detach their listeners, and unbind clears everything and may run only
 * once.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;

public class PublishActionActivity_ViewBinding implements Unbinder {
  private PublishActionActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the publish view below is kept for the
   * same reason.
   */
  private View viewBack;

  private View viewPublish;

  @UiThread
  public PublishActionActivity_ViewBinding(final PublishActionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'mContentEdit'", AppCompatEditText.class);
    target.mMedias = Utils.findRequiredViewAsType(source, R.id.medias, "field 'mMedias'", RecyclerView.class);
    target.mTags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTags'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new PublishBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish, "method 'onClick'");
    viewPublish = view;
    view.setOnClickListener(new PublishSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActionActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.mContentEdit = null;
    target.mMedias = null;
    target.mTags = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
