/*
 * Shows MediaModel entries, where an entry with an empty id acts as an upload slot and the others
 * show a photo or a video thumbnail. Two flags are set only by the constructor. One decides
 * whether real entries show a delete icon, and the other decides whether the upload slot offers a
 * video or a photo. The holder registers the content area and the delete icon with addClickView,
 * and bindData switches each cell between the two states.
 */
package com.dalroren.xl.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;

public class InfoMediaAdapter extends SimpleRecyclerAdapter<MediaModel, InfoMediaAdapter.ViewHolder> {
	private boolean showDelete = false;
	private boolean videoMode = false;

	public InfoMediaAdapter(boolean showDelete, boolean videoMode) {
		this.showDelete = showDelete;
		this.videoMode = videoMode;
	}

	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_media, parent, false));
	}

	public class ViewHolder extends AbstractViewHolder<MediaModel> {
		@BindView(R.id.hint_img)
		ImageView mHintImg;
		@BindView(R.id.hint_txt)
		TextView mHintTxt;
		@BindView(R.id.img)
		WebImageView mImg;
		@BindView(R.id.del)
		ImageView mDel;
		@BindView(R.id.videoFlag)
		ImageView mVideoFlag;
		@BindView(R.id.content)
		RelativeLayout content;
		@BindView(R.id.uploadHint)
		LinearLayout mUploadHint;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addClickView(R.id.content);
			addClickView(R.id.del);
		}

		@Override
		public void bindData(MediaModel item) {
			// TextUtils.isEmpty treats both a null id and an empty id as the upload slot.
			if (TextUtils.isEmpty(item.id)) {
				mUploadHint.setVisibility(View.VISIBLE);
				mHintTxt.setText(videoMode ? "上传视频" : "上传照片");
				mHintImg.setImageResource(videoMode ? R.drawable.icon_upload_video : R.drawable.icon_upload);
				mVideoFlag.setVisibility(View.GONE);
				mDel.setVisibility(View.GONE);
				// INVISIBLE keeps the image's space in the layout while hiding any picture a
				// recycled holder still holds.
				mImg.setVisibility(View.INVISIBLE);
			} else {
				mUploadHint.setVisibility(View.GONE);
				mImg.setVisibility(View.VISIBLE);
				// Video entries use item.getVideoImg() as a thumbnail, and all other entries load
				// item.url directly.
				mImg.setImageUrl(item.type == MediaType.Video ? item.getVideoImg() : item.url);
				mDel.setVisibility(showDelete ? View.VISIBLE : View.GONE);
				mVideoFlag.setVisibility(item.type == MediaType.Video ? View.VISIBLE : View.GONE);
			}
		}
	}
}
