/*
 * ButterKnife binding for BannerImageView. The constructor finds the img view in the source layout
 * and stores it in the target's mImageView, and unbind clears that field and the target reference.
 */
package com.dalroren.xl.ui.widget.banner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class BannerImageView_ViewBinding implements Unbinder {
    private BannerImageView target;

    @UiThread
    public BannerImageView_ViewBinding(BannerImageView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
        // a WebImageView.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", WebImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerImageView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
    }
}
