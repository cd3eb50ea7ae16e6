/*
 * Binds UserInfoModel items into cards inflated from item_star_card, each showing a logo image,
 * the star_name text and one combined intro line.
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
import com.dalroren.xl.model.UserInfoModel;

public class StarCardAdapter extends SimpleRecyclerAdapter<UserInfoModel, StarCardAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_card, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<UserInfoModel> {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.img)
        WebImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // R.id.content is passed to addClickView without being bound to any field of this
            // holder.
            addClickView(R.id.content);
        }

        @Override
        public void bindData(UserInfoModel obj) {
            // Each bind overwrites all three views, so nothing from the holder's previous item
            // remains.
            mImg.setImageUrl(obj.getLogo());
            mName.setText(obj.star_name);
            // Joins three fields with " | ". For example, height 180, weight 70 and star "X" give
            // "180 | 70 | X".
            mIntro.setText(obj.height + " | " + obj.weight + " | " + obj.star);
        }
    }
}
