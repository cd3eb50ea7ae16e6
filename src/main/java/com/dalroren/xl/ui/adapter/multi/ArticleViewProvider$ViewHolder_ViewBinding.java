/*
 * Connects an ArticleViewProvider holder to its views and later releases them: the constructor
 * fills the title, content and image fields from the item view, and unbind clears them.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class ArticleViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private ArticleViewProvider.ViewHolder target;

    @UiThread
    public ArticleViewProvider$ViewHolder_ViewBinding(ArticleViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the layout or the view found has a
        // different type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ArticleViewProvider.ViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // quietly repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mImg = null;
    }
}
