/*
 * Shows SignupModel rows from item_casting_role_sign_user: the role name, the applicant's logo,
 * name, height/weight and school, and a review area. bindData writes the role name first. It then
 * either blanks the applicant views when user_info is null, or fills them and picks the review
 * display from status_auth and, for signups with a video, from status_video_auth. In the branches
 * that set them, goAuth and authOkLay are never both visible.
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

public class CastingRoleSignUserAdapter extends SimpleRecyclerAdapter<SignupModel, CastingRoleSignUserAdapter.ViewHolder> {
    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting_role_sign_user, parent, false));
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
            addClickView(R.id.goAuth);
            // The result icon authImg is passed to addClickView as well as the row content and the
            // review action.
            addClickView(R.id.authImg);
        }

        @Override
        public void bindData(SignupModel item) {
            // This is written before the user_info check, so every item shows its role name,
            // including items without a user.
            mRoleName.setText(item.role_info.name);
            // Without a user, the image and all applicant texts are cleared and both review views
            // are hidden before returning, so a reused row shows nothing from the previous
            // applicant.
            if (item.user_info == null){
                mImg.setImageDrawable(null);
                mName.setText("");
                mWeight.setText("");
                mSchool.setText("");
                mGoAuth.setVisibility(View.GONE);
                mAuthOkLay.setVisibility(View.GONE);
                return;
            }
            mImg.setImageUrl(item.user_info.info.getLogo());
            mName.setText(item.user_info.info.star_name);
            mWeight.setText(item.user_info.info.height + item.user_info.info.weight);
            mSchool.setText(item.user_info.info.school);
            // status_auth picks the review display: 1 is passed, 2 is rejected, and 0, 4 or any
            // other value shows the goAuth action instead of a result.
            switch (item.status_auth){
                //报名通过
                case 1:
                    // TextUtils.isEmpty treats both null and "" as no video, so such a signup
                    // shows 报名通过 with icon_auth_ok without reading status_video_auth.
                    if (TextUtils.isEmpty(item.video)) {//不报名视频
                        mGoAuth.setVisibility(View.GONE);
                        mAuthOkLay.setVisibility(View.VISIBLE);
                        mAuthTxt.setText("报名通过");
                        mAuthImg.setImageResource(R.drawable.icon_auth_ok);
                    } else {
                        // With a video, status_video_auth 0 and 1 both show 报名通过, 2 shows 竞演未通过
                        // with the fail icon, and 3 shows 竞演通过. For example, status_auth 1 with a
                        // video and status_video_auth 2 gives 竞演未通过 with icon_auth_fail.
                        switch (item.status_video_auth){
                            case 1:
                            case 0:
                                mGoAuth.setVisibility(View.GONE);
                                mAuthOkLay.setVisibility(View.VISIBLE);
                                mAuthTxt.setText("报名通过");
                                mAuthImg.setImageResource(R.drawable.icon_auth_ok);
                                break;
                            case 2:
                                mGoAuth.setVisibility(View.GONE);
                                mAuthOkLay.setVisibility(View.VISIBLE);
                                mAuthTxt.setText("竞演未通过");
                                mAuthImg.setImageResource(R.drawable.icon_auth_fail);
                                break;
                            case 3://竞演通过
                                mGoAuth.setVisibility(View.GONE);
                                mAuthOkLay.setVisibility(View.VISIBLE);
                                mAuthTxt.setText("竞演通过");
                                mAuthImg.setImageResource(R.drawable.icon_auth_ok);
                                break;
                        }
                    }
                    break;
                //未通过
                case 2:
                    // A rejected signup shows 报名未通过 with the fail icon and hides the review
                    // action.
                    mGoAuth.setVisibility(View.GONE);
                    mAuthOkLay.setVisibility(View.VISIBLE);
                    mAuthTxt.setText("报名未通过");
                    mAuthImg.setImageResource(R.drawable.icon_auth_fail);
                    break;
                // Cases 0 and 4 fall through to default, so any status other than 1 or 2,
                // including unlisted ones, shows goAuth and hides the result layout.
                case 0:
                case 4:
                default:
                    mGoAuth.setVisibility(View.VISIBLE);
                    mAuthOkLay.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
