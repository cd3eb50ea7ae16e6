/*
 * Shows the users who signed up for a role as a horizontal strip of cells, which can end with a
 * "more" cell. MsgRoleAdapter creates one of these adapters per bound role row, sets its
 * child-click listener and feeds it the sign-up list. Each cell either draws a user's logo, head
 * image and name, or, for an entry with an empty id, only the "more" icon.
 */
package com.dalroren.xl.ui.adapter;

import android.text.TextUtils;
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
import com.dalroren.xl.model.SignupModel;

public class MsgRoleSignUserAdapter extends SimpleRecyclerAdapter<SignupModel, MsgRoleSignUserAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_role_sign_user, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<SignupModel> {

        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.more)
        ImageView mMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both the content block and the "more" icon are registered for clicks, one for each
            // kind of cell.
            addClickView(R.id.content);
            addClickView(R.id.more);
        }

        @Override
        public void bindData(SignupModel model) {
            if (TextUtils.isEmpty(model.id)) {//更多
                mMore.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the content block's space, so the "more" cell
                // keeps the size of a user cell. This branch reads nothing but id, so an otherwise
                // empty SignupModel is enough.
                content.setVisibility(View.INVISIBLE);
            } else {
                mMore.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                // A real entry must carry user_info and its info object, because both are
                // dereferenced here.
                mImg.setImageUrl(model.user_info.info.getLogo());
                mHeader.setImageUrl(model.user_info.info.getHead_img(1));
                mName.setText(model.user_info.info.star_name);
            }
        }
    }
}
