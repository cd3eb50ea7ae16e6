/*
 * Lists comments, each with an author avatar, name, time, text and a nested list of replies.
 * bindData fills the row, then builds a fresh CommendChildAdapter for model._child. It passes the
 * comment's uid so the reply rows can compare their targets against it. Reply taps go to a
 * CommendItemClickListener built with the holder, while the listener from setItemClickListener is
 * stored on this adapter.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.CommendModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;

public class CommendAdapter extends SimpleRecyclerAdapter<CommendModel,CommendAdapter.ViewHolder> {

    public interface ItemClickListener {
        void ItemClick(CommendModel model);
    }

    /**
     * Package-private, and null until setItemClickListener is called.
     */
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commend,viewGroup,false));
    }

    public class ViewHolder extends AbstractViewHolder<CommendModel> {
        /** The adapter that created this holder; CommendItemClickListener reads its itemClickListener. */
        final CommendAdapter commendAdapter = CommendAdapter.this;
        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.report)
        TextView mReport;
        @BindView(R.id.commendTxt)
        TextView mContentTxt;
        @BindView(R.id.child)
        RecyclerView mChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The whole row and the report view are registered as click targets with the base
            // holder.
            addClickView(R.id.itemView);
            addClickView(R.id.report);
        }

        @Override
        public void bindData(CommendModel model) {
            // Reads uid_user.info without a null check, so every comment must carry its author.
            // The argument 2 is passed straight to getHead_img.
            mHeader.setImageUrl(model.uid_user.info.getHead_img(2));
            mName.setText(model.uid_user.info.star_name);
            mTime.setText(model.add_time);
            mContentTxt.setText(model.content);

            // A new vertical layout manager is created on every bind, replacing whatever a
            // recycled holder already had.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommendAdapter.this.mContext, RecyclerView.VERTICAL,false);
            mChild.setLayoutManager(linearLayoutManager);

            // The spacing decoration is added only once per nested list. Without the count check,
            // each rebind of a recycled holder would stack another 7 dp decoration.
            if (mChild.getItemDecorationCount()==0){
                mChild.addItemDecoration(new SpaceFirstItemDecoration(ContextUtil.dp2px(7.0F)));
            }


            // A new child adapter on each bind keeps one comment's replies from showing under
            // another. The listener is attached, then the adapter is set, and the data is supplied
            // last.
            CommendChildAdapter adapter = new CommendChildAdapter(model.uid);
            adapter.setOnItemChildClickListener(new CommendItemClickListener(this));
            mChild.setAdapter(adapter);
            adapter.setNewData(model._child);

        }
    }
}
