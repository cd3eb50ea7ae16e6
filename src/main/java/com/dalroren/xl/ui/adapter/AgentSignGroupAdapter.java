/*
 * Shows UserInfoModel rows in the same layout and views as AgentSignAdapter. Here the sign label
 * depends only on the group_sign flag, not on the age, signup and video flags. The holder binds
 * its views and passes the sign view to addClickView. bindData then refreshes the logo, texts and
 * label for each item.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.UserInfoModel;

public class AgentSignGroupAdapter extends SimpleRecyclerAdapter<UserInfoModel, AgentSignGroupAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // This uses the same item_agent_sign layout as AgentSignAdapter, so both holders rely on
        // the same view ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_sign, parent , false));
    }

    public class ViewHolder extends AbstractViewHolder<UserInfoModel> {
        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.age)
        TextView mAge;
        @BindView(R.id.sign)
        TextView mSign;
        @BindView(R.id.content)
        LinearLayout content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.sign);
        }

        @Override
        public void bindData(UserInfoModel item) {
            mLogo.setImageUrl(item.logo);
            mName.setText(item.star_name);
            mIntro.setText(item.height + "/" + item.weight);
            // The age gets the 岁 suffix, so 30 is shown as "30岁".
            mAge.setText(item.age + "岁");

            // Both branches set the text and the background, so a reused row cannot keep the other
            // state's label. true gives the already-signed text on gray, and false gives the sign
            // action text on the bg_ff5516_corner_6 background.
            if (item.group_sign){//是否报名 true:报名 false：没报名
                mSign.setText(mContext.getString(R.string.action_role_hassign));
                mSign.setBackgroundResource(R.drawable.bg_gray_corner_6);
            }else{
                mSign.setText(mContext.getString(R.string.sign));
                mSign.setBackgroundResource(R.drawable.bg_ff5516_corner_6);
            }
        }
    }
}
