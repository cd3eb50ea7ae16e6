/*
 * Lists sign-up videos for a role. Each cell shows a frame of the video, the user's head image and
 * name, a success layout, and a play or lock icon. One adapter-wide playable flag, changed through
 * setPlayable, decides both the icon drawn at bind time and whether a tap on that icon opens
 * PlayActivity with the video URL.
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
import com.dalroren.xl.ui.activity.info.PlayActivity;

public class MsgRoleSignVideoAdapter extends SimpleRecyclerAdapter<SignupModel, MsgRoleSignVideoAdapter.ViewHolder> {
    /**
     * Shared by every holder of this adapter; false until setPlayable is called.
     */
    private boolean playable = false;

    /**
     * Cells that are already bound keep their icon until they are rebound. Their tap handlers,
     * however, read the new value at once, because the listener checks the field when clicked.
     */
    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_role_sign_video, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<SignupModel> {

        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.statusPlay)
        ImageView mStatusPlay;
        @BindView(R.id.successLay)
        LinearLayout mSuccessLay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(SignupModel model) {
            mImg.setImageUrl(model.video + "?vframe/jpg/offset/1");//显示视频首帧
            // Unlike the sign-user cells, this reads user_info.info_part, so entries here need
            // that object set.
            mHeader.setImageUrl(model.user_info.info_part.getHead_img(2));
            mName.setText(model.user_info.info_part.star_name);
            // The success layout is shown only when status_video_auth equals 3; every other value
            // hides it.
            mSuccessLay.setVisibility(model.status_video_auth == 3 ? View.VISIBLE : View.GONE);
            mStatusPlay.setImageResource(playable ? R.drawable.icon_play : R.drawable.icon_video_lock);
            // The listener is replaced on every bind, so it captures the current model's video
            // rather than that of an earlier item shown by this recycled holder. With playable
            // false, a tap does nothing.
            mStatusPlay.setOnClickListener(view -> {//播放按钮
                if (playable) {
                    PlayActivity.intentTo(MsgRoleSignVideoAdapter.this.mContext, model.video);
                }
            });
        }
    }
}
