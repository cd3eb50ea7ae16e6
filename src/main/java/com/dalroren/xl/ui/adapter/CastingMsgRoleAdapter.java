/*
 * Shows MsgRoleModel rows from item_casting_msg_role with logo, name, intro, status, sign count
 * and a pending-review count. The constructor binds the views and passes the step and goAuth ids
 * to addClickView. bindData refills all six bound views for each item.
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
import com.dalroren.xl.model.MsgRoleModel;

public class CastingMsgRoleAdapter extends SimpleRecyclerAdapter<MsgRoleModel, CastingMsgRoleAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting_msg_role, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<MsgRoleModel> {
        @BindView(R.id.intro)
        TextView mIntro;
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
            addClickView(R.id.step);
            addClickView(R.id.goAuth);
        }

        @Override
        public void bindData(MsgRoleModel item) {
            mLogo.setImageUrl(item.header_img);
            // When status_confirm is true, the fixed text 角色已定 is shown. Otherwise the text comes
            // from process_step.getStringValue(), so process_step is read only when the role is
            // not confirmed.
            mStatus.setText(item.status_confirm ? "角色已定" : item.process_step.getStringValue());
            mName.setText(item.name);
            // Concatenating an empty string passes setText a CharSequence, so a numeric count such
            // as 12 is shown as "12" rather than taken as a string resource id.
            mNumSign.setText(item.signs_count + "");
            mIntro.setText(item.intro);
            // The pending count is wrapped as 待审核（n）, for example 待审核（2）.
            mGoAuth.setText("待审核（" + item.getAuthCount() + "）");
        }
    }
}
