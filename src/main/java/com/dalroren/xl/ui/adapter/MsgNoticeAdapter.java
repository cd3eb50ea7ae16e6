/*
 * Shows notices as a title, a message body and an action label. Only the action label is
 * registered with addClickView. bindData hides that label when the notice's link type is
 * NoticeLinkType.UnDo, so notices of that type show no action to tap.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.MsgNoticeModel;
import com.dalroren.xl.model.customenum.NoticeLinkType;

public class MsgNoticeAdapter extends SimpleRecyclerAdapter<MsgNoticeModel, MsgNoticeAdapter.ViewHolder> {
	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_notice, parent, false));
	}

	public class ViewHolder extends AbstractViewHolder<MsgNoticeModel> {
		@BindView(R.id.msg)
		TextView mMsg;
		@BindView(R.id.name)
		TextView mName;
		@BindView(R.id.action)
		TextView mAction;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addClickView(R.id.action);
		}

		@Override
		public void bindData(MsgNoticeModel item) {
			mName.setText(item.title);
			mMsg.setText(item.content);
			mAction.setText(item.link_msg);
			// Visibility is set on every bind, so a holder reused from an UnDo notice shows the
			// label again for other link types.
			mAction.setVisibility(item.link_type == NoticeLinkType.UnDo ? View.GONE : View.VISIBLE);
		}
	}
}
