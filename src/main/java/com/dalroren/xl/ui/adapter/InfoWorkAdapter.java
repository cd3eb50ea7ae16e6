/*
 * Lists WorkModel entries as cards with a cover, a work name and a role line, where an entry with
 * an empty id is an add slot. One flag decides whether real entries show a delete icon; it is true
 * unless the one-argument constructor says otherwise. Holders register the content area and the
 * delete icon with addClickView, and bindData switches each card between the add-slot state and
 * the filled state.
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
import com.dalroren.xl.model.WorkModel;

public class InfoWorkAdapter extends SimpleRecyclerAdapter<WorkModel, InfoWorkAdapter.ViewHolder> {
	/**
	 * Defaults to true, so the no-argument constructor shows delete icons.
	 */
	private boolean showDelete = true;

	public InfoWorkAdapter() {
	}

	public InfoWorkAdapter(boolean showDelete) {
		this.showDelete = showDelete;
	}

	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_work, parent, false));
	}

	public class ViewHolder extends AbstractViewHolder<WorkModel> {
		@BindView(R.id.hint_img)
		ImageView mHintImg;
		@BindView(R.id.hint_txt)
		TextView mHintTxt;
		@BindView(R.id.img)
		WebImageView mImg;
		@BindView(R.id.del)
		ImageView mDel;
		@BindView(R.id.content)
		RelativeLayout content;
		@BindView(R.id.name)
		TextView mName;
		@BindView(R.id.workRole)
		TextView mWorkRole;
		@BindView(R.id.uploadHint)
		LinearLayout mUploadHint;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addClickView(R.id.content);
			addClickView(R.id.del);
		}

		@Override
		public void bindData(WorkModel item) {
			// The add slot sets the hint, hides delete and clears what a recycled holder last showed.
			if (TextUtils.isEmpty(item.id)) {
				mUploadHint.setVisibility(View.VISIBLE);
				mHintTxt.setText("添加作品");
				mHintImg.setImageResource(R.drawable.icon_upload_add);
				mDel.setVisibility(View.GONE);
				mImg.setImageUrl("");
				mName.setText("");
				mWorkRole.setText("");
			} else {
				// Delete visibility is set on every filled bind, because the add-slot branch hides
				// it on holders that are later reused.
				mDel.setVisibility(showDelete ? View.VISIBLE : View.GONE);

				mUploadHint.setVisibility(View.GONE);
				mImg.setImageUrl(item.work_logo);
				mName.setText(item.work_name);
				// String concatenation turns a null work_role into the text null after the fixed
				// prefix.
				mWorkRole.setText("饰演:" + item.work_role);
			}
		}
	}
}
