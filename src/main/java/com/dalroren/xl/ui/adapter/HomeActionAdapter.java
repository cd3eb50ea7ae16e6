/*
 * Feeds ActionModel items into a RecyclerView, with each row built from item_home_action and its
 * sections switched on or off by the item's type. createItemViewHolder inflates a row and wraps it
 * in ViewHolder, which binds its views with ButterKnife and registers clickable ids with the base
 * holder. bindData then fills the row from one model each time the row is shown. Action items show
 * text, likes and either a video, a horizontal image strip or a single image; Msg items show a
 * card with logo, name, labels, intro and counts; Sign_Notice items show one line. The
 * LifecycleOwner given to the constructor is handed to each bound video view as an observer
 * target.
 */
package com.dalroren.xl.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.widget.media.MediaView;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

public class HomeActionAdapter extends SimpleRecyclerAdapter<ActionModel, HomeActionAdapter.ViewHolder> {

    /**
     * Lifecycle to which a bound video view is added as an observer in bindData. It must be
     * non-null whenever an Action item carries a video.
     */
    private LifecycleOwner lifecycleOwner;

    public HomeActionAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_action, parent, false));
    }

    /**
     * Inner, non-static class, so each holder reaches the adapter's lifecycleOwner and shares its
     * context.
     */
    public class ViewHolder extends AbstractViewHolder<ActionModel> {
        /** The adapter that created this holder; its listeners reach the context through it. */
        final HomeActionAdapter adapter = HomeActionAdapter.this;

        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.fav)
        TextView mFav;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.imgs)
        RecyclerView mImgs;
        @BindView(R.id.tag)
        TextView mTag;
        @BindView(R.id.likeNum)
        TextView mLikeNum;
        @BindView(R.id.commentNum)
        TextView mCommentNum;
        @BindView(R.id.video)
        MediaView mVideo;
        @BindView(R.id.actionLay)
        RelativeLayout mActionLay;

        @BindView(R.id.msgLay)
        LinearLayout mMsgLay;

        @BindView(R.id.signLay)
        RelativeLayout mSignLay;

        @BindView(R.id.signName)
        TextView mSignName;

        @BindView(R.id.msgName)
        TextView mMsgName;
        @BindView(R.id.mine_user_tag_tv)
        LabelsView mMsgTag;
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
        @BindView(R.id.likeLay)
        LinearLayout mLikeLay;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first. bindData uses every @BindView field and expects none of
            // them to be null.
            ButterKnife.bind(this, itemView);
            // Registers the whole row, the user area and the follow button as separate click
            // targets in the base holder.
            addClickView(R.id.itemView);
            addClickView(R.id.userLay);
            addClickView(R.id.fav);
        }

        @Override
        public void bindData(ActionModel actionModel) {
            // Header, name and time are set for every type, so user and user.info must be present
            // on each item.
            mHeader.setImageUrl(actionModel.user.info.getHead_img(2));
            mName.setText(actionModel.user.info.star_name);
            mTime.setText(actionModel.add_time);
            // The follow button has three cases: the viewer's own post, another user's post
            // (styled by followed), and a guest, who always gets the unfollowed style.
            if (UserSession.getInstance().isLoggedIn()) {
                // getUserId() is the receiver of equals, so it must not be null once isLoggedIn()
                // is true.
                if (UserSession.getInstance().getUserId().equals(actionModel.user.id)) {
                    mFav.setText(context.getResources().getString(R.string.faved));
                    mFav.setBackgroundResource(R.drawable.bg_c1_corner_15);
                    mFav.setText("删除");
                } else {
                    // Visibility is set again in these branches because a recycled row keeps
                    // whatever state an earlier bind left on it.
                    mFav.setVisibility(View.VISIBLE);
                    if (actionModel.followed) {
                        mFav.setText(context.getResources().getString(R.string.faved));
                        mFav.setBackgroundResource(R.drawable.bg_c1_corner_15);
                    } else {
                        mFav.setText(context.getResources().getString(R.string.fav));
                        mFav.setBackgroundResource(R.drawable.bg_f79400_corner_15);
                    }
                }
            } else {
                mFav.setVisibility(View.VISIBLE);
                mFav.setText(context.getResources().getString(R.string.fav));
                mFav.setBackgroundResource(R.drawable.bg_f79400_corner_15);
            }
            mContent.setText(actionModel.content);
            mLikeNum.setText(actionModel.likename);
            // The icon depends on liked. setBounds to the drawable's minimum size is needed
            // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing
            // for a drawable with empty bounds.
            Drawable drawable = context.getResources().getDrawable(actionModel.liked ? R.drawable.icon_like_h : R.drawable.icon_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLikeNum.setCompoundDrawables(drawable, null, null, null);
            // The count is followed directly by the word for comments, so a count of 12 shows as
            // "12评论".
            mCommentNum.setText(actionModel.action_comment_count + "评论");
            mTag.setText(actionModel.getTags());
            // The tag line is hidden when getTags() is null or empty. Its background colour is
            // chosen later, per type.
            mTag.setVisibility(TextUtils.isEmpty(actionModel.getTags()) ? View.GONE : View.VISIBLE);
            // Each case sets visibility on all four section layouts, so a recycled row never keeps
            // another type's section. A type that matches no case leaves the previous visibility
            // unchanged.
            switch (actionModel.type) {
                case Action:
                    mLikeLay.setVisibility(View.VISIBLE);
                    mSignLay.setVisibility(View.GONE);
                    mActionLay.setVisibility(View.VISIBLE);
                    mMsgLay.setVisibility(View.GONE);
                    mTag.setBackgroundResource(R.drawable.bg_f79400_corner_15);
                    // The media choice runs as follows: a video if isVideo(); otherwise, more than
                    // one image gives the horizontal strip; otherwise only the first image is
                    // shown. An Action item without video must carry at least one image, because
                    // get(0) is read in that branch.
                    if (actionModel.isVideo()) {
                        mVideo.setVisibility(View.VISIBLE);
                        mImg.setVisibility(View.GONE);
                        mImgs.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideo.getLayoutParams();
                        // Width is the screen width less a 70dp margin; height follows the same
                        // 1.6621 ratio passed to setMedia. Example: 1080 − 210 (70dp at density
                        // 3) = 870 px wide, 870 / 1.6621 → 523 px high.
                        params.width = AppConfig.screenWidth2 - ContextUtil.dp2px(70F);
                        params.height = (int) (params.width / 1.6621F);
                        mVideo.setLayoutParams(params);
                        lifecycleOwner.getLifecycle().addObserver(mVideo);
                        mVideo.setMedia(actionModel.getVideo(), 1.6621F);
                    } else {
                        if (actionModel.getImgData().size() > 1) {
                            mVideo.setVisibility(View.GONE);
                            mImg.setVisibility(View.GONE);
                            mImgs.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are built on every bind. The
                            // spacing decoration is added only when none exists, so a reused row
                            // doesn't stack extra 10dp gaps.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            mImgs.setLayoutManager(layoutManager);
                            if (mImgs.getItemDecorationCount() == 0) {
                                mImgs.addItemDecoration(new SpaceItemDecoration(ContextUtil.dp2px(10F)));
                            }
                            ActionImageAdapter adapter = new ActionImageAdapter();
                            // Taps on a photo in the strip go to HomeActionPhotoClickListener,
                            // which is given this holder.
                            adapter.setOnItemChildClickListener(new HomeActionPhotoClickListener(this));
                            mImgs.setAdapter(adapter);
                            adapter.setNewData(actionModel.getImgData());
                        } else {
                            mVideo.setVisibility(View.GONE);
                            mImg.setVisibility(View.VISIBLE);
                            mImgs.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
                            // Landscape images span the screen width less 70dp and use the
                            // landscape ratio. Other images get a fixed 176dp width and the height
                            // ratio; at density 3 that width is 528 px.
                            if (actionModel.getImgData().get(0).isLand()) {
                                mImg.setAspectRatio(actionModel.getImgData().get(0).getLandRatio());
                                params1.width = AppConfig.screenWidth2 - ContextUtil.dp2px(70F);
                            } else {
                                mImg.setAspectRatio(actionModel.getImgData().get(0).getHeightRatio());
                                params1.width = ContextUtil.dp2px(176F);
                            }
                            mImg.setLayoutParams(params1);
                            mImg.setImageUrl(actionModel.getImgData().get(0).getUrl());
                        }
                    }
                    break;
                case Msg:
                    mSignLay.setVisibility(View.GONE);
                    mActionLay.setVisibility(View.GONE);
                    mMsgLay.setVisibility(View.VISIBLE);
                    // Msg and Sign_Notice both read msg_data, so it must be non-null for those
                    // types.
                    mLogo.setImageUrl(actionModel.msg_data.photo_height_logo);
                    mMsgName.setText(actionModel.msg_data.name);
                    mMsgTag.setLabels(actionModel.msg_data.getTypes(), new HomeActionTagStyler(this));
                    mIntro.setText(actionModel.msg_data.recommond_msg);
                    mNumRole.setText(actionModel.msg_data.roles_count);
                    mNumSign.setText(actionModel.msg_data.signs_count);
                    // The sign button is always enabled for this type, whereas HomeMsgAdapter
                    // takes it from sign_able.
                    mSign.setEnabled(true);
                    mLikeLay.setVisibility(View.GONE);
                    // The tag background colour differs per type: the Action case sets its own,
                    // this one sets another, and Sign_Notice a third.
                    mTag.setBackgroundResource(R.drawable.bg_ff3f7e_corner_15);
                    break;
                case Sign_Notice:
                    mSignLay.setVisibility(View.VISIBLE);
                    mActionLay.setVisibility(View.GONE);
                    mMsgLay.setVisibility(View.GONE);
                    // Joins the type text and the name in title marks: type "X" and name "Y" give
                    // "X《Y》".
                    mSignName.setText(actionModel.msg_data.getType_txt() + "《" + actionModel.msg_data.name + "》");
                    mLikeLay.setVisibility(View.GONE);
                    mTag.setBackgroundResource(R.drawable.bg_329aff_corner_15);
                    break;
            }
        }
    }
}
