/*
 * Banner item view that inflates layout_banner_image, lets ButterKnife fill mImageView from it,
 * and adds the inflated layout as its only child. bind shows a MediaModel's image at a given
 * aspect ratio.
 */
package com.dalroren.xl.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.MediaModel;

public class BannerImageView extends LinearLayout {

    private Context context;

    /**
     * Assigned by ButterKnife.bind in init; every constructor calls init, so the field is set
     * before bind can be used.
     */
    @BindView(R.id.img)
    WebImageView mImageView;

    public BannerImageView(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated without a parent, so the root is attached by addView below. ButterKnife then
        // binds against that root, not against this view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_banner_image, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public BannerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public BannerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public void bind(MediaModel model, float aspectRatio) {
        // The ratio is set before the image URL from the MediaModel is handed to the WebImageView.
        mImageView.setAspectRatio(aspectRatio);
        mImageView.setImageUrl(model.getUrl());
    }
}
