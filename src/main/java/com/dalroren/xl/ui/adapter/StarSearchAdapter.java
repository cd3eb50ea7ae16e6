/*
 * Shows BaseUser search results from item_star_search, reading every displayed value from the
 * user's info object. Each row shows the logo, star_name, a height | weight line and a gender icon
 * drawn to the right of the name.
 */
package com.dalroren.xl.ui.adapter;

import android.graphics.drawable.Drawable;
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
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.toast.ContextUtil;

public class StarSearchAdapter extends SimpleRecyclerAdapter<BaseUser, StarSearchAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_search, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<BaseUser> {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.img)
        WebImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(BaseUser obj) {
            mImg.setImageUrl(obj.info.getLogo());
            mName.setText(obj.info.star_name);
            mIntro.setText(obj.info.height + " | " + obj.info.weight);
            // A sex value of 1 picks the male icon; any other value, including 0, picks the female
            // one.
            Drawable drawableRight = mContext.getResources().getDrawable(obj.info.sex == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
            // setCompoundDrawables draws a drawable only within its bounds, so they are set first
            // to a square whose side is ContextUtil.dp2px(12.0F).
            drawableRight.setBounds(0, 0, ContextUtil.dp2px(12.0F), ContextUtil.dp2px(12.0F));
            mName.setCompoundDrawables(null, null, drawableRight, null);
            // The gap between the name text and the icon is ContextUtil.dp2px(4.0F).
            mName.setCompoundDrawablePadding(ContextUtil.dp2px(4.0F));
        }
    }
}
