/*
 * Assigns the five view fields of a MsgViewProvider holder by looking up their ids in the inflated
 * row, and clears them again on unbind. The constructor does all lookups at once, and unbind
 * reverses them. The target reference is the state shared between the two: it is set at
 * construction and dropped on the first unbind, so a second unbind fails instead of clearing
 * twice.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class MsgViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private MsgViewProvider.ViewHolder target;

    @UiThread
    public MsgViewProvider$ViewHolder_ViewBinding(MsgViewProvider.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type; the quoted field name shows up in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgViewProvider.ViewHolder target = this.target;
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the holder after this call.
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mTag = null;
        target.mImg = null;
        target.mLayout = null;
    }
}
