/*
 * Attaches EditWorkActivity's views: eight are looked up and cast straight into the activity's
 * fields, and the back and submit views are wired to target.onClick and kept so unbind can detach
 * them. unbind must run once, after the constructor, and clears both the fields and the listeners.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;

public class EditWorkActivity_ViewBinding implements Unbinder {
  private EditWorkActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public EditWorkActivity_ViewBinding(final EditWorkActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast happen in one step; the description names the field in the error raised when
    // the id is missing or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.workNameEdit, "field 'mNameEdit'", AppCompatEditText.class);
    target.mTypes = Utils.findRequiredViewAsType(source, R.id.types, "field 'mTypes'", LabelsView.class);
    target.mDirectorEdit = Utils.findRequiredViewAsType(source, R.id.directorEdit, "field 'mDirectorEdit'", AppCompatEditText.class);
    target.mCoactorEdit = Utils.findRequiredViewAsType(source, R.id.coactorEdit, "field 'mCoactorEdit'", AppCompatEditText.class);
    target.mRoleNameEdit = Utils.findRequiredViewAsType(source, R.id.roleNameEdit, "field 'mRoleNameEdit'", AppCompatEditText.class);
    target.mStages = Utils.findRequiredViewAsType(source, R.id.stages, "field 'mStages'", RecyclerView.class);
    target.mVideos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'mVideos'", RecyclerView.class);
    // Back and submit have no fields; both route to onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap on
    // submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorkActivity target = this.target;
    // A second unbind throws rather than touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNameEdit = null;
    target.mTypes = null;
    target.mDirectorEdit = null;
    target.mCoactorEdit = null;
    target.mRoleNameEdit = null;
    target.mStages = null;
    target.mVideos = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
