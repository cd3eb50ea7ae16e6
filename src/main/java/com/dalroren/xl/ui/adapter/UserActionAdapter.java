/*
 * Shows a user's activity feed in a RecyclerView, where each item is an ActionModel drawn by a
 * single holder type. createItemViewHolder inflates item_user_action, and the holder binds its
 * views through ButterKnife. bindData first fills the shared parts (header, content, likes,
 * comments, tag). It then uses the item's type to show one of three sections: a post with a video,
 * an image strip or a single image; a sign-up notice; or a group message card. Video views are
 * registered with the lifecycle owner given to the constructor.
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

public class UserActionAdapter extends SimpleRecyclerAdapter<ActionModel, UserActionAdapter.ViewHolder> {


    /**
     * The owner whose lifecycle each bound video view observes; only the constructor assigns it.
     */
    private LifecycleOwner lifecycleOwner;

    public UserActionAdapter(LifecycleOwner lifecycleOwner){
        super();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected UserActionAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself; the parent is still
        // passed so the layout's root parameters apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_action, parent, false));
    }


    public class ViewHolder extends AbstractViewHolder<ActionModel> {
        /** The adapter that created this holder; its listeners reach the context through it. */
        final UserActionAdapter adapter = UserActionAdapter.this;

        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView     mName;
        @BindView(R.id.time)
        TextView     mTime;
        @BindView(R.id.fav)
        TextView     mFav;
        @BindView(R.id.actionLay)
        RelativeLayout mActionLay;
        @BindView(R.id.content)
        TextView       mContent;
        @BindView(R.id.img)
        WebImageView   mImg;
        @BindView(R.id.imgs)
        RecyclerView  mImgs;
        @BindView(R.id.video)
        MediaView     mVideo;
        @BindView(R.id.tag)
        TextView       mTag;
        @BindView(R.id.likeLay)
        LinearLayout   mLikeLay;
        @BindView(R.id.likeNum)
        TextView       mLikeNum;
        @BindView(R.id.commentNum)
        TextView       mCommentNum;

        //消息公告
        @BindView(R.id.signLay)
        RelativeLayout mSignLay;
        @BindView(R.id.signName)
        TextView       mSignName;

        //组消息
        @BindView(R.id.msgLay)
        LinearLayout mMsgLay;
        @BindView(R.id.msgName)
        TextView     mMsgName;
        @BindView(R.id.mine_user_tag_tv)
        LabelsView mMsgTag;
        @BindView(R.id.intro)
        TextView   mIntro;
        @BindView(R.id.num_role)
        TextView   mNumRole;
        @BindView(R.id.num_sign)
        TextView   mNumSign;
        @BindView(R.id.sign)
        Button     mSign;
        @BindView(R.id.logo)
        WebImageView mLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

             addClickView(R.id.itemView);
             addClickView(R.id.fav);
        }

        @Override
        public void bindData(ActionModel item) {
            mHeader.setImageUrl(item.user.info.getHead_img(2));

            mName.setText(item.user.info.star_name);
            mTime.setText(item.add_time);
            // The fav label and background are reset on every bind because holders are reused
            // between items.
            mFav.setText(context.getResources().getString(R.string.faved));
            mFav.setBackgroundResource(R.drawable.bg_c1_corner_15);

            // The fav button is shown, relabeled "删除" (delete), only to a logged-in user whose id
            // equals item.user.id. In every other case it is hidden, so the faved text set above
            // never shows.
            if (UserSession.getInstance().isLoggedIn()){
                if (UserSession.getInstance().getUserId().equals(item.user.id)){
                    mFav.setText("删除");
                    mFav.setVisibility(View.VISIBLE);
                }else{
                    mFav.setVisibility(View.GONE);
                }
            }else{
                mFav.setVisibility(View.GONE);
            }


            //公共
            mContent.setText(item.content);
            mLikeNum.setText(item.likename);
            // The liked flag picks the highlighted or the plain like icon.
            Drawable icon =  context.getResources().getDrawable(item.liked?R.drawable.icon_like_h:R.drawable.icon_like);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon would not appear.
            icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
            mLikeNum.setCompoundDrawables(icon,null,null,null);
            // The count is followed by the word 评论 (comments); for example, 12 gives "12评论".
            mCommentNum.setText(item.action_comment_count +"评论");
            mTag.setText(item.getTags());
            // The tag view is hidden when getTags() is null or empty.
            mTag.setVisibility(TextUtils.isEmpty(item.getTags())?View.GONE:View.VISIBLE);

            // Each case sets the visibility of the three sections. A type matched by none of the
            // cases leaves them as the reused view last had them.
            switch (item.type){
                case Action:
                    mLikeLay.setVisibility(View.VISIBLE);
                    mSignLay.setVisibility(View.GONE);
                    mActionLay.setVisibility(View.VISIBLE);
                    mMsgLay.setVisibility(View.GONE);
                    mTag.setBackgroundResource(R.drawable.bg_f79400_corner_15);

                    if (item.isVideo()) {
                        //播放视频
                        mVideo.setVisibility(View.VISIBLE);
                        mImg.setVisibility(View.GONE);
                        mImgs.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams)mVideo.getLayoutParams();
                        // Video width is the stored screen width less 70dp, and height keeps a
                        // 1.6621 width-to-height ratio; for example, a 1000px width gives a 601px
                        // height after the int cast.
                        videoParams.width = AppConfig.screenWidth2 - ContextUtil.dp2px(70);
                        videoParams.height = (int)(videoParams.width/1.6621f);
                        mVideo.setLayoutParams(videoParams);

                        // Lets the media view react to the owner's lifecycle. The lifecycle
                        // registry ignores an observer that is already added, so rebinding the
                        // same holder does not register it twice.
                        lifecycleOwner.getLifecycle().addObserver(mVideo);
                        mVideo.setMedia(item.getVideo(), 1.6621f);
                    }else{
                        // More than one image gives the horizontal strip. Otherwise the
                        // single-image branch reads element 0, so a non-video Action item needs at
                        // least one image.
                        if (item.getImgData().size() > 1){
                            //多个图片
                            mVideo.setVisibility(View.GONE);
                            mImg.setVisibility(View.GONE);
                            mImgs.setVisibility(View.VISIBLE);

                            LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                            mImgs.setLayoutManager(llm);
                            // The holder is reused, so the spacing decoration is added only on its
                            // first use; adding it on every bind would stack the gaps.
                            if (mImgs.getItemDecorationCount() == 0){
                                mImgs.addItemDecoration(new SpaceItemDecoration(ContextUtil.dp2px(10)));
                            }

                            // A new image adapter is made on each bind, and its child clicks go to
                            // a UserActionPhotoClickListener that holds this holder.
                            ActionImageAdapter imageAdapter = new ActionImageAdapter();
                            imageAdapter.setOnItemChildClickListener(new UserActionPhotoClickListener(this));
                            mImgs.setAdapter(imageAdapter);

                            imageAdapter.setNewData(item.getImgData());
                        }else{
                            //单个图片
                            mVideo.setVisibility(View.GONE);
                            mImg.setVisibility(View.VISIBLE);
                            mImgs.setVisibility(View.GONE);

                            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams)mImg.getLayoutParams();
                            // Landscape images span the screen width less 70dp and use the
                            // landscape ratio; other images get a fixed 176dp width and use the
                            // height ratio.
                            if (item.getImgData().get(0).isLand()) {
                                mImg.setAspectRatio(item.getImgData().get(0).getLandRatio());
                                imgParams.width = AppConfig.screenWidth2 - ContextUtil.dp2px(70);
                            }else{
                                mImg.setAspectRatio(item.getImgData().get(0).getHeightRatio());
                                imgParams.width = ContextUtil.dp2px(176);
                            }
                            mImg.setLayoutParams(imgParams);
                            mImg.setImageUrl(item.getImgData().get(0).getUrl());
                        }
                    }
                    break;
                case Sign_Notice:
                    mSignLay.setVisibility(View.VISIBLE);
                    mActionLay.setVisibility(View.GONE);
                    mMsgLay.setVisibility(View.GONE);
                    // The title is the type text followed by the name in 《》 marks; for example,
                    // type text T and name N give T《N》.
                    mSignName.setText(item.msg_data.getType_txt() + "《"+item.msg_data.name+"》");

                    mLikeLay.setVisibility(View.GONE);
                    mTag.setBackgroundResource(R.drawable.bg_329aff_corner_15);
                    break;
                case Msg:
                    mSignLay.setVisibility(View.GONE);
                    mActionLay.setVisibility(View.GONE);
                    mMsgLay.setVisibility(View.VISIBLE);

                    mLogo.setImageUrl(item.msg_data.photo_height_logo);
                    mMsgName.setText(item.msg_data.name);
                    // UserActionTagStyler, built with this holder, is passed to LabelsView as the
                    // provider that turns each entry of getTypes() into label text.
                    mMsgTag.setLabels(item.msg_data.getTypes(), new UserActionTagStyler(this));
                    mIntro.setText(item.msg_data.recommond_msg);
                    mNumRole.setText(item.msg_data.roles_count);
                    mNumSign.setText(item.msg_data.signs_count);
                    mSign.setEnabled(true);

                    mLikeLay.setVisibility(View.GONE);
                    mTag.setBackgroundResource(R.drawable.bg_ff3f7e_corner_15);
                    break;
            }
        }

    }
}
