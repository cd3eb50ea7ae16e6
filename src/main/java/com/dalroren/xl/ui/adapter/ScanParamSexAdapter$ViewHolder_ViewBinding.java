/*
 * Assigns a ScanParamSexAdapter.ViewHolder's five view fields from views under the item root and
 * nulls them on unbind. ButterKnife.bind in the holder constructor finds this class by its name.
 * The img id goes to the field mHeader, while the selectFlag id goes to mImg.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class ScanParamSexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanParamSexAdapter.ViewHolder target;

  @UiThread
  public ScanParamSexAdapter$ViewHolder_ViewBinding(ScanParamSexAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class raises
    // IllegalStateException with the field name in its message.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.selectFlag, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.img, "field 'mHeader'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanParamSexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any second unbind fail the check above.
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mName2 = null;
    target.mHeader = null;
    target.mContent = null;
  }
}
