/*
 * A card version of the DirectorChildModel list, inflating item_director_action_card and showing
 * each item's title and photo. Unlike DirectorActionAdapter, it sets the photo with setImageUrl
 * and no load listener. The content area is its only click target.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.DirectorChildModel;

public class DirectorActionCardAdapter extends SimpleRecyclerAdapter<DirectorChildModel,DirectorActionCardAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_director_action_card,viewGroup,false));
    }

    public class ViewHolder extends AbstractViewHolder<DirectorChildModel> {

        @BindView(R.id.logo)
        WebImageView mHeader;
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
            mHeader.setImageUrl(model.photo);
        }
    }
}
