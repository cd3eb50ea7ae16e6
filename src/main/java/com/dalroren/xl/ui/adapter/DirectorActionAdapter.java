/*
 * Shows DirectorChildModel entries as rows with a title and a photo loaded through
 * WebImageView.loadImage. Each ViewHolder binds its views and registers the content area for
 * clicks. On bind it passes itself into a DirectorActionLogoListener that is handed to the image
 * load.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.DirectorChildModel;

public class DirectorActionAdapter extends SimpleRecyclerAdapter<DirectorChildModel,DirectorActionAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_director_action,viewGroup,false));
    }

    public class ViewHolder extends AbstractViewHolder<DirectorChildModel> {

        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.name)
        TextView mName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(DirectorChildModel model) {
            mName.setText(model.title);
            // The photo is center-cropped with no extra scale mode or shape. The -1, the null and
            // the true are passed through to loadImage unchanged, along with a listener built from
            // this holder.
            mLogo.loadImage(model.photo,-1, ScalingUtils.ScaleType.CENTER_CROP, FrescoCacheUtil.ScaleMode.NONE,FrescoCacheUtil.ImageShape.NONE,new DirectorActionLogoListener(this),null,true);
        }
    }
}
