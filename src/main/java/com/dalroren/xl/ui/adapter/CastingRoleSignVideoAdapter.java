/*
 * Shows signup entries as a list, one SignupModel per row, on top of SimpleRecyclerAdapter.
 * createItemViewHolder inflates the item layout and wraps it in a ViewHolder. The ViewHolder
 * constructor binds the view fields and registers four ids as click targets, and bindData then
 * fills the row from the model. Rows with no user_info are blanked, and status_video_auth chooses
 * between the goAuth prompt and the result badge.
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
import com.dalroren.xl.model.SignupModel;

public class CastingRoleSignVideoAdapter extends SimpleRecyclerAdapter<SignupModel,CastingRoleSignVideoAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its parent.
        // The parent is still passed so the row gets proper layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_casting_role_sign_video,viewGroup,false));
    }

    public class ViewHolder extends AbstractViewHolder<SignupModel> {

        @BindView(R.id.logo)
        WebImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.weight)
        TextView mWeight;
        @BindView(R.id.school)
        TextView mSchool;
        @BindView(R.id.roleName)
        TextView mRoleName;
        @BindView(R.id.goAuth)
        TextView mGoAuth;
        @BindView(R.id.authTxt)
        TextView mAuthTxt;
        @BindView(R.id.authImg)
        ImageView mAuthImg;
        @BindView(R.id.authOkLay)
        LinearLayout mAuthOkLay;

        /**
         * The fields must be bound before anything reads them. The content, goAuth, starInfo and
         * authImg ids are then registered as click targets with the base holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            addClickView(R.id.content);
            addClickView(R.id.goAuth);
            addClickView(R.id.starInfo);
            addClickView(R.id.authImg);
        }

        @Override
        public void bindData(SignupModel model) {
            // The role name is set before the user_info check, so it shows even on rows that have
            // no user.
            mRoleName.setText(model.role_info.name);
            // With no user, every user-derived view is reset to empty and both status views are
            // hidden. The reset matters because holders are recycled and would otherwise keep the
            // previous row's values.
            if (model.user_info==null){
                mImg.setImageUrl("");
                mName.setText("");
                mWeight.setText("");
                mSchool.setText("");
                mGoAuth.setVisibility(View.GONE);
                mAuthOkLay.setVisibility(View.GONE);
                return;
            }
            // The suffix is appended after a '?', which assumes model.video has no query part of
            // its own. A null video would give the text "null" followed by the suffix.
            mImg.setImageUrl(model.video+"?vframe/png/offset/1");//视频截图
            mName.setText(model.user_info.info.star_name);
            mWeight.setText(model.user_info.info.height+model.user_info.info.weight);
            mSchool.setText(model.user_info.info.school);

            // Statuses 0 and 1 show the goAuth prompt and hide the badge. Status 2 shows the badge
            // with the fail text and icon_auth_fail, and status 3 with the pass text and
            // icon_auth_ok. Example: status 3 hides mGoAuth, shows mAuthOkLay and sets
            // icon_auth_ok.
            switch (model.status_video_auth) {
                case 0:
                case 1:
                    mGoAuth.setVisibility(View.VISIBLE);
                    mAuthOkLay.setVisibility(View.GONE);
                    break;
                case 2:
                    mGoAuth.setVisibility(View.GONE);
                    mAuthOkLay.setVisibility(View.VISIBLE);
                    mAuthTxt.setText("竞演未通过");
                    mAuthImg.setImageResource(R.drawable.icon_auth_fail);
                    break;
                case 3:
                    mGoAuth.setVisibility(View.GONE);
                    mAuthOkLay.setVisibility(View.VISIBLE);
                    mAuthTxt.setText("竞演通过");
                    mAuthImg.setImageResource(R.drawable.icon_auth_ok);
                    break;
            }

        }
    }
}
