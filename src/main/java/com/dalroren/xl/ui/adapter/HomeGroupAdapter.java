/*
 * Shows GroupModel items as rows of item_home_group. createItemViewHolder inflates each row,
 * ViewHolder binds its fields with ButterKnife, and bindData fills in logo, status, name, type
 * labels, intro, sign count, director and company. Taps on the content view are routed through the
 * base holder's click registration. The sign-up button's enabled state and caption both come from
 * status_time.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.GroupModel;

public class HomeGroupAdapter extends SimpleRecyclerAdapter<GroupModel, HomeGroupAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_group, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<GroupModel> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.mine_user_tag_tv)
        LabelsView mTag;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.num_sign)
        TextView mNumSign;
        @BindView(R.id.sign)
        Button mSign;
        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.logoEnd)
        ImageView mLogoEnd;
        @BindView(R.id.director)
        TextView mDirector;
        @BindView(R.id.film_producer)
        TextView mFilmProducer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the content view is registered as a click target; the sign button is not added
            // here.
            addClickView(R.id.content);
        }

        @Override
        public void bindData(GroupModel groupModel) {
            mLogo.setImageUrl(groupModel.getPhoto_logo());
            mStatus.setText(groupModel.status_msg);
            mName.setText(groupModel.name);
            // Labels are styled by HomeGroupTagStyler, which is given this holder.
            mTag.setLabels(groupModel.getTypes(), new HomeGroupTagStyler(this));
            // The intro line shows the model's tag field.
            mIntro.setText(groupModel.tag);
            mNumSign.setText(groupModel.signs_count);
            // The status is always shown and the end logo always hidden, so a recycled row never
            // keeps another item's state.
            mStatus.setVisibility(View.VISIBLE);
            mLogoEnd.setVisibility(View.GONE);
            // The prefixes label the director and the production company. A null value prints as
            // "null" after the prefix.
            mDirector.setText("导演：" + groupModel.director);
            mFilmProducer.setText("制作公司：" + groupModel.company);

            // sign-up is enabled only for status 1; status 2 means closed
            mSign.setEnabled(groupModel.status_time == 1);
            // Any status_time other than 2 shows the sign-up caption. A value of 0 or 3 therefore
            // shows "报名" with the button disabled.
            mSign.setText(groupModel.status_time == 2 ? "已截止" : "报名");
        }
    }
}
