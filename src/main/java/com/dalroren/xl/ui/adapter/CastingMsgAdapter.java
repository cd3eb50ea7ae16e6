/*
 * Shows MsgModel rows from item_casting_msg with logo, name, status message, sign count, the
 * preparation date range and a pending-review count. The holder binds its views and passes three
 * ids to addClickView. bindData refills all six bound views for each item and formats both dates
 * through DateUtil.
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
import com.dalroren.xl.core.util.DateUtil;
import com.dalroren.xl.model.MsgModel;

public class CastingMsgAdapter extends SimpleRecyclerAdapter<MsgModel, CastingMsgAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting_msg, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<MsgModel> {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.signNum)
        TextView mNumSign;
        @BindView(R.id.goAuth)
        TextView mGoAuth;
        @BindView(R.id.logo)
        WebImageView mLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
            // R.id.step and R.id.content are not bound fields; they are passed to addClickView by
            // id only.
            addClickView(R.id.step);
            addClickView(R.id.goAuth);
        }

        @Override
        public void bindData(MsgModel item) {
            mLogo.setImageUrl(item.photo_height_logo);
            mStatus.setText(item.status_msg);
            mName.setText(item.name);
            mNumSign.setText(item.signs_count);
            // The text is the 筹备时间： prefix, the start date, a hyphen and the end date, with both
            // dates formatted with the yyyy.MM.dd pattern.
            mTime.setText("筹备时间：" + DateUtil.formatDate(item.start_time, "yyyy.MM.dd") + "-" + DateUtil.formatDate(item.end_time, "yyyy.MM.dd"));
            // getAuthCount supplies the number inside the full-width parentheses, so a count of 3
            // shows as 待审核（3）.
            mGoAuth.setText("待审核（" + item.getAuthCount() + "）");
        }
    }
}
