/*
 * Binds ActionModel items to cards showing a cover image, an optional video badge, the author's
 * avatar and name, and a time string. createItemViewHolder inflates one card per holder. The
 * holder's constructor binds its views and registers R.id.content with addClickView. bindData
 * refills every view on each bind, so a recycled holder shows the new item.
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
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.toast.ContextUtil;

/**
 * Adapter for ActionModel cards. Each card's width is fixed in bindData() to half of what remains
 * after a 56dp margin.
 */
public class HomeRecActionAdapter extends SimpleRecyclerAdapter<ActionModel, HomeRecActionAdapter.ViewHolder> {
	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Passing parent with attachToRoot false gives the card layout params suited to the parent
		// and leaves attaching to the RecyclerView.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_action_detail, parent, false));
	}

	public class ViewHolder extends AbstractViewHolder<ActionModel> {
		@BindView(R.id.img)
		WebImageView mImg;
		@BindView(R.id.header)
		WebImageView mHeader;
		@BindView(R.id.name)
		TextView mName;
		@BindView(R.id.time)
		TextView mTime;
		@BindView(R.id.content)
		LinearLayout content;
		@BindView(R.id.videoFlag)
		ImageView mFlag;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addClickView(R.id.content);
		}

		@Override
		public void bindData(ActionModel item) {
			// Both branches set the badge visibility, so a holder reused from a video item never
			// keeps a stale badge.
			if (item.isVideo()) {
				mFlag.setVisibility(View.VISIBLE);
				mImg.setImageUrl(item.getVideoImg());
			} else {
				mFlag.setVisibility(View.GONE);
				// A non-video item must carry at least one image.
				MediaModel mediaModel = item.getImgData().get(0);
				mImg.setImageUrl(mediaModel.getUrl());
			}
			mHeader.setImageUrl(item.user.info.getHead_img(1));
			mName.setText(item.user.info.star_name);
			mTime.setText(item.add_time);

			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The width uses integer math: with screenWidth2 at 1080 and 56dp at 168px, the width
			// is (1080 - 168) / 2 = 456, and an odd remainder is dropped. This overwrites the
			// MATCH_PARENT width set above and leaves the height as wrap_content.
			params.width = (AppConfig.screenWidth2 - ContextUtil.dp2px(56.0F)) / 2;
			itemView.setLayoutParams(params);
		}
	}
}
