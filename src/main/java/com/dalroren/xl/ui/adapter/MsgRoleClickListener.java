/*
 * Routes child clicks in a list of signups: the content view opens the signed-up star's home page,
 * and the more view opens the signing screen for the role given at construction.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.msg.SignStarActivity;

class MsgRoleClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MsgRoleAdapter.ViewHolder holder;
    final MsgRoleModel role;

    MsgRoleClickListener(MsgRoleAdapter.ViewHolder holder, MsgRoleModel role) {
        this.holder = holder;
        this.role = role;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is fetched and cast before the switch, so it must be a SignupModel even when
        // the more view, which ignores it, is clicked; any other view id does nothing.
        SignupModel signup = (SignupModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.content:
                StarHomeActivity.intentTo(holder.adapter.context, signup.star_users_id);
                break;

            case R.id.more:
                SignStarActivity.intentTo(holder.adapter.context, role.id);
                break;
        }
    }
}
