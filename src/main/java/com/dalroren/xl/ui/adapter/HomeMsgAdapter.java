/*
 * Renders MsgModel items in item_home_msg rows. createItemViewHolder inflates the row, and
 * ViewHolder binds its fields with ButterKnife and registers the content view for clicks. bindData
 * fills in the logo, status, name, labels, intro, role and sign counts, and the date range. The
 * sign button follows sign_able, and status_app picks the status badge's background and padding.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.core.util.DateUtil;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.toast.ContextUtil;

public class HomeMsgAdapter extends SimpleRecyclerAdapter<MsgModel, HomeMsgAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_msg, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<MsgModel> {

        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.mine_user_tag_tv)
        LabelsView mTag;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.num_role)
        TextView mNumRole;
        @BindView(R.id.num_sign)
        TextView mNumSign;
        @BindView(R.id.sign)
        Button mSign;
        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.status)
        TextView mStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the content view is registered as a click target through the base holder.
            addClickView(R.id.content);
        }

        @Override
        public void bindData(MsgModel msgModel) {
            mLogo.setImageUrl(msgModel.photo_height_logo);
            mStatus.setText(msgModel.status_msg);
            mName.setText(msgModel.name);
            // Labels are styled by HomeMsgTagStyler, which is given this holder.
            mTag.setLabels(msgModel.getTypes(), new HomeMsgTagStyler(this));
            mIntro.setText(msgModel.recommond_msg);
            mNumRole.setText(msgModel.roles_count);
            mNumSign.setText(msgModel.signs_count);
            // Unlike the other home adapters, the enabled state comes straight from the model's
            // sign_able flag.
            mSign.setEnabled(msgModel.sign_able);
            // Start and end are each formatted as year-month-day and joined by the character 至
            // ("to").
            mTime.setText(DateUtil.formatDate(msgModel.start_time, "yyyy-MM-dd") + "至" + DateUtil.formatDate(msgModel.end_time, "yyyy-MM-dd"));
            // status_app 3 takes the first badge with zero padding; any other value gets the
            // second badge and a 20dp left inset (60 px at density 3). Padding is set in both
            // branches because setBackgroundResource can replace the view's padding with the
            // drawable's own.
            if (msgModel.status_app == 3) {
                mStatus.setBackgroundResource(R.drawable.bg_msg_status_1);
                mStatus.setPadding(0, 0, 0, 0);
            } else {
                mStatus.setBackgroundResource(R.drawable.bg_msg_status_2);
                mStatus.setPadding(ContextUtil.dp2px(20F), 0, 0, 0);
            }
        }
    }
}
