/*
 * Lists UserInfoModel entries from item_star_manager as rows showing logo, name, height/weight,
 * star and school, with edit and del icons. The constructor binds the views and then registers
 * three click ids. bindData copies fields straight into the views and keeps no selection state.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.UserInfoModel;

public class StarManagerAdapter extends SimpleRecyclerAdapter<UserInfoModel, StarManagerAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_manager, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<UserInfoModel> {

        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.star)
        TextView mStar;
        @BindView(R.id.school)
        TextView mSchool;
        @BindView(R.id.edit)
        ImageView edit;
        @BindView(R.id.del)
        ImageView del;
        @BindView(R.id.content)
        LinearLayout content;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before anything reads the view fields, which stay null
            // until then.
            ButterKnife.bind(this, itemView);
            // The row, edit and del ids each go to addClickView, whereas the other adapters here
            // pass only R.id.content.
            addClickView(R.id.content);
            addClickView(R.id.edit);
            addClickView(R.id.del);
        }

        @Override
        public void bindData(UserInfoModel obj) {
            mLogo.setImageUrl(obj.logo);
            mName.setText(obj.star_name);
            // Separates height and weight with a slash and no spaces; for example, 180 and 70 give
            // "180/70".
            mIntro.setText(obj.height + "/" + obj.weight);
            mStar.setText(obj.star);
            mSchool.setText(obj.school);
        }

    }
}
