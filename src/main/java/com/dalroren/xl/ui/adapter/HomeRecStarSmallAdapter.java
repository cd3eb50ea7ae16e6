/*
 * Shows a list of BaseUser entries as small tiles that hold a logo image and a name. Each holder
 * inflates item_rec_star_small, binds its two views and registers R.id.content with addClickView.
 * bindData reads both values from the user's info object.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.bean.BaseUser;

public class HomeRecStarSmallAdapter extends SimpleRecyclerAdapter<BaseUser, HomeRecStarSmallAdapter.ViewHolder> {
	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_star_small, parent, false));
	}

	public class ViewHolder extends AbstractViewHolder<BaseUser> {
		@BindView(R.id.img)
		WebImageView mImg;
		@BindView(R.id.name)
		TextView mName;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addClickView(R.id.content);
		}

		@Override
		public void bindData(BaseUser item) {
			// Both item and item.info must be non-null, because they are dereferenced directly.
			mImg.setImageUrl(item.info.getLogoSmall());
			mName.setText(item.info.star_name);
		}
	}
}
