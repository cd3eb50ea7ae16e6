/*
 * Assigns the title, content, tag, image and layout fields of a TopicViewProvider holder from the
 * row view by id, and nulls them on unbind. The constructor sets the target and does all the
 * lookups, and unbind reads the target, clears the reference, then nulls each field. If any id is
 * missing or a view has another type, ButterKnife throws during the constructor. Calling unbind
 * twice throws IllegalStateException because the target is already null.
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

public class TopicViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private TopicViewProvider.ViewHolder target;

    @UiThread
    public TopicViewProvider$ViewHolder_ViewBinding(TopicViewProvider.ViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicViewProvider.ViewHolder target = this.target;
        // The target is null only after an earlier unbind, so this check makes unbind a one-time
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mTag = null;
        target.mImg = null;
        target.mLayout = null;
    }
}
