/*
 * Fills the four view fields of a StarViewProvider holder from the row layout by id (two text
 * views, the small RecyclerView and the big ViewPager) and nulls them on unbind. The target
 * reference is set by the constructor and cleared by the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class StarViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private StarViewProvider.ViewHolder target;

    @UiThread
    public StarViewProvider$ViewHolder_ViewBinding(StarViewProvider.ViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mStars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'mStars'", RecyclerView.class);
        // StarItemClickListener later calls setCurrentItem on this field, so it must be bound
        // before any click reaches that listener.
        target.mStarsBig = Utils.findRequiredViewAsType(source, R.id.starsBig, "field 'mStarsBig'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarViewProvider.ViewHolder target = this.target;
        // Guards against clearing twice: after the first unbind the stored target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mStars = null;
        target.mStarsBig = null;
    }
}
