/*
 * Shows a list of UserInfoModel rows inflated from item_agent_sign, each with a logo, name,
 * height/weight, age and a sign label. createItemViewHolder builds a holder whose constructor
 * binds the views and passes the sign view to addClickView. bindData then refills the views for
 * each item and picks the label text and background.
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

/**
 * Rows of UserInfoModel. Each row's sign button shows one of four states, chosen in bindData from
 * three flags.
 */
public class AgentSignAdapter extends SimpleRecyclerAdapter<UserInfoModel, AgentSignAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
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
            // Only R.id.sign is passed to addClickView; no other view of the row is.
            addClickView(R.id.sign);
        }

        @Override
        public void bindData(UserInfoModel item) {
            mLogo.setImageUrl(item.logo);
            mName.setText(item.star_name);
            // The two values are joined with a slash, so height 170 and weight 55 give "170/55".
            mIntro.setText(item.height + "/" + item.weight);
            // The age is followed by the suffix 岁, so 25 shows as "25岁".
            mAge.setText(item.age + "岁");

            // Every branch sets both the text and the background, so a reused row never keeps the
            // previous item's label. enable_sign is checked first, and when it is false,
            // already_sign and have_video are ignored. For example, enable_sign true, already_sign
            // true and have_video false give the already-signed text on the gray background.
            if (item.enable_sign){//年龄是否符合条件
                if (item.already_sign){//是否报名
                    if (item.have_video){//是否有视频
                        mSign.setText(mContext.getString(R.string.action_role_view_video));
                        mSign.setBackgroundResource(R.drawable.bg_4eccf3_corner_6);
                    }else{
                        mSign.setText(mContext.getString(R.string.action_role_hassign));
                        mSign.setBackgroundResource(R.drawable.bg_gray_corner_6);
                    }

                }else{
                    mSign.setText(mContext.getString(R.string.action_role_sign));
                    mSign.setBackgroundResource(R.drawable.bg_ff5516_corner_6);
                }

            }else {
                mSign.setText(mContext.getString(R.string.sign_error_age));
                mSign.setBackgroundResource(R.drawable.bg_gray_corner_6);
            }

        }
    }
}
