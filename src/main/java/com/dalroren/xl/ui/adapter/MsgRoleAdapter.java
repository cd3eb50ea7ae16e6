/*
 * Fills each row of a role list from a MsgRoleModel: avatar, name, sign-up count, intro, start
 * date, a confirmed badge, a horizontal strip of signed-up users, a time hint and an action
 * button. The button's text and background depend on the confirmation flag, the process step, the
 * logged-in user's type and the model's upload, auth and sign flags. createItemViewHolder inflates
 * item_msg_role for each holder. The holder's constructor binds its fields and registers the
 * action and role-description views for clicks, and bindData sets the views again on every bind.
 * Each bind also builds a fresh MsgRoleSignUserAdapter for the nested strip and passes that
 * adapter's child clicks to a MsgRoleClickListener, which carries this holder and the model.
 */
package com.dalroren.xl.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.core.util.DateUtil;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.model.customenum.MsgProcessStep;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

public class MsgRoleAdapter extends SimpleRecyclerAdapter<MsgRoleModel, MsgRoleAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // row still uses the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_role, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<MsgRoleModel> {
        /** The adapter that created this holder; its listeners reach the context through it. */
        final MsgRoleAdapter adapter = MsgRoleAdapter.this;

        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.num_sign)
        TextView mNumSign;
        @BindView(R.id.intro)
        TextView mIntro;
        @BindView(R.id.signList)
        RecyclerView mSignList;
        @BindView(R.id.action)
        TextView mAction;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.timeHint)
        TextView mTimeHint;
        @BindView(R.id.roleDesc)
        TextView mRoleDesc;
        @BindView(R.id.noSignLay)
        LinearLayout mNoSignLay;
        @BindView(R.id.unStartLay)
        LinearLayout mUnStartLay;
        @BindView(R.id.startTime)
        TextView mStartTime;
        @BindView(R.id.confirmedFlag)
        ImageView mStatusConfirm;

        public ViewHolder(View view) {
            super(view);
            // Fields must be bound before addClickView and before any bindData call, because
            // bindData writes to every bound view without null checks.
            ButterKnife.bind(this, view);
            addClickView(R.id.action);
            addClickView(R.id.roleDesc);
        }

        @Override
        public void bindData(MsgRoleModel model) {
            mHeader.setImageUrl(model.header_img);
            mName.setText(model.name);
            // Concatenating with an empty string selects the CharSequence overload of setText.
            // Passing the bare int would make TextView treat the count as a string resource id.
            mNumSign.setText("" + model.signs_count);
            mIntro.setText(model.intro);
            // The start time is formatted with the pattern yyyy.MM.dd (four-digit year, then month
            // and day, joined by dots) and inserted into the format_time_sign_start template.
            mStartTime.setText(MsgRoleAdapter.this.mContext.getString(R.string.format_time_sign_start, DateUtil.formatDate(model.start_time, "yyyy.MM.dd")));
            mStatusConfirm.setVisibility(model.status_confirm ? View.VISIBLE : View.GONE);

            // A new horizontal LinearLayoutManager is set on every bind, replacing the one left by
            // the row's previous model.
            mSignList.setLayoutManager(new LinearLayoutManager(MsgRoleAdapter.this.mContext, LinearLayoutManager.HORIZONTAL, false));
            int dp_20 = ContextUtil.dp2px(20.0F);
            // Item decorations stack on a RecyclerView. Without this check, a recycled row would
            // gain one more 20dp gap on every bind; the count check stops the decoration from
            // being added again.
            if (mSignList.getItemDecorationCount() == 0) {
                mSignList.addItemDecoration(new SpaceItemDecoration(dp_20));
            }
            // A fresh nested adapter per bind means its click listener always carries the model
            // now shown, never one from an earlier bind of this recycled holder.
            MsgRoleSignUserAdapter adapter = new MsgRoleSignUserAdapter();
            adapter.setOnItemChildClickListener(new MsgRoleClickListener(this, model));
            mSignList.setAdapter(adapter);

            // With 10 or more sign-ups, an empty SignupModel is appended to a copy of the model's list.
            // Its empty id makes MsgRoleSignUserAdapter draw it as the "more" cell.
            List<SignupModel> signs = new ArrayList<>(model.signs_limit);
            if (signs.size() >= 10) {
                signs.add(new SignupModel());
            }
            adapter.setNewData(signs);

            // These three lines split on whether the step is Step_un_start. In that step only the
            // unStart layout shows. Otherwise the action button shows, and the no-sign layout also
            // shows when signs_count is 0. Example: Step_sign with signs_count 0 gives unStart
            // GONE, action VISIBLE and noSign VISIBLE; with signs_count 4, noSign becomes GONE.
            mUnStartLay.setVisibility(model.process_step == MsgProcessStep.Step_un_start ? View.VISIBLE : View.GONE);
            mAction.setVisibility(model.process_step == MsgProcessStep.Step_un_start ? View.GONE : View.VISIBLE);
            mNoSignLay.setVisibility(model.process_step == MsgProcessStep.Step_un_start || model.signs_count != 0 ? View.GONE : View.VISIBLE);

            // Once confirmed, the action button always reads view video on the bg_4eccf3_corner_20
            // background, whatever the step. Only the time hint varies by step.
            if (model.status_confirm) {
                mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_view_video));
                mAction.setBackgroundResource(R.drawable.bg_4eccf3_corner_20);
                switch (model.process_step) {
                    case Step_sign:
                        String sign_end = MsgRoleAdapter.this.mContext.getString(R.string.format_time_sign_end, model.day_surplus + "");
                        SpannableString ss = new SpannableString(sign_end);
                        // The span colours the first occurrence of day_surplus inside the
                        // formatted text, using an end-exclusive range. Example: if day_surplus is
                        // "12" and first appears at index 8, characters 8 and 9 get color_ff8842.
                        ss.setSpan(new ForegroundColorSpan(MsgRoleAdapter.this.mContext.getResources().getColor(R.color.color_ff8842)), sign_end.indexOf(model.day_surplus), sign_end.indexOf(model.day_surplus) + model.day_surplus.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mTimeHint.setText(ss);
                        break;
                    case Step_upload:
                    case Step_score:
                    case Step_end:
                        mTimeHint.setText(MsgRoleAdapter.this.mContext.getString(R.string.hint_role_status_end));
                        break;
                }
            } else {
                switch (model.process_step) {
                    case Step_sign:
                        // Agent accounts are checked before the model's upload, auth and sign
                        // flags, and always get the bg_ff5516_corner_20 background. When
                        // agent_apply_star is non-empty, it is prefixed to the has-signed text;
                        // otherwise the plain sign text shows.
                        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getUser().role_type == UserType.Agent) {//经纪人登入
                            if (TextUtils.isEmpty(model.agent_apply_star)) {
                                mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_sign));
                            }else{
                                mAction.setText(model.agent_apply_star + MsgRoleAdapter.this.mContext.getString(R.string.action_role_hassign));
                            }
                            mAction.setBackgroundResource(R.drawable.bg_ff5516_corner_20);
                        } else if (model.hasUpload) {
                            mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_view_video));
                            mAction.setBackgroundResource(R.drawable.bg_4eccf3_corner_20);
                        } else if (model.hasAuth) {
                            mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_sign_has_auth));
                            mAction.setBackgroundResource(R.drawable.bg_4eccf3_corner_20);
                        } else {
                            if (model.hasSign) {
                                mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_hassign));
                                mAction.setBackgroundResource(R.drawable.bg_gray_corner_20);
                            } else {
                                mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_sign));
                                mAction.setBackgroundResource(R.drawable.bg_ff5516_corner_20);
                            }
                        }

                        // Every branch of Step_sign sets the time hint after the button. It uses
                        // the same first-occurrence colouring as the confirmed case.
                        String sign_end = MsgRoleAdapter.this.mContext.getString(R.string.format_time_sign_end, model.day_surplus + "");
                        SpannableString ss = new SpannableString(sign_end);
                        ss.setSpan(new ForegroundColorSpan(MsgRoleAdapter.this.mContext.getResources().getColor(R.color.color_ff8842)), sign_end.indexOf(model.day_surplus), sign_end.indexOf(model.day_surplus) + model.day_surplus.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mTimeHint.setText(ss);
                        break;
                    case Step_upload:
                        mTimeHint.setText(MsgRoleAdapter.this.mContext.getString(R.string.hint_role_status_end));
                        mAction.setBackgroundResource(R.drawable.bg_4eccf3_corner_20);
                        // The text is view video both when hasUpload is set and when neither flag
                        // is set. Only a model with hasAuth and no upload gets the sign_has_auth
                        // text.
                        if (model.hasUpload) {
                            mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_view_video));
                        } else if (model.hasAuth) {
                            mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_sign_has_auth));
                        } else {
                            mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_view_video));
                        }
                        break;
                    case Step_score:
                    case Step_end:
                        // Score and end steps show the same hint, text and background as an
                        // uploaded model in the upload step.
                        mTimeHint.setText(MsgRoleAdapter.this.mContext.getString(R.string.hint_role_status_end));
                        mAction.setText(MsgRoleAdapter.this.mContext.getString(R.string.action_role_view_video));
                        mAction.setBackgroundResource(R.drawable.bg_4eccf3_corner_20);
                        break;
                }
            }
        }
    }
}
