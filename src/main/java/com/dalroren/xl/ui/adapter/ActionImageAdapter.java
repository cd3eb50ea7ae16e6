/*
 * Recycler adapter that shows each MediaModel as one image cell. createItemViewHolder inflates
 * item_action_image. The holder's constructor binds mImg through ButterKnife and registers the
 * content view with addClickView. bindData loads the model's URL into the image each time a holder
 * is bound, so a reused cell gets the new picture.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.MediaModel;

public class ActionImageAdapter extends SimpleRecyclerAdapter<MediaModel, ActionImageAdapter.ViewHolder> {

    public class ViewHolder extends AbstractViewHolder<MediaModel> {

        @BindView(R.id.img)
        WebImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(MediaModel model) {
            mImg.setImageUrl(model.getUrl());
        }
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_image, parent, false));
    }
}
