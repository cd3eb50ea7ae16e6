/*
 * Renders TopicBody items in the home list with the same row shape as messages: title, content, a
 * tag label, an image from the item's logo URL and a clickable layout. onCreateViewHolder inflates
 * item_rec_topic. onBindViewHolder gets the click listener from the owning HomeAdapter and passes
 * it with the item to bindData. Unlike the message row, the tag stays visible and shows a fixed
 * label. A click reports the image view, the row's current adapter position and the item.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.home.TopicBody;

import me.drakeet.multitype.ItemViewBinder;

public class TopicViewProvider extends ItemViewBinder<TopicBody, TopicViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rec_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicBody item) {
        // The binder has to be registered on a HomeAdapter, or this cast throws
        // ClassCastException.
        holder.bindData(item, ((HomeAdapter) getAdapter()).getListener());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.tag)
        TextView mTag;
        @BindView(R.id.layout)
        RelativeLayout mLayout;

        private Context context;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = view.getContext();

        }

        public void bindData(TopicBody data, HomeAdapter.ItemClickListener listener) {
            mTitle.setText(data.title);
            mContent.setText(data.content);
            // The label text is the same for every topic and does not come from the item.
            mTag.setText("专题");
            mImg.setImageUrl(data.logo);
            // The position is read at click time, so it stays correct after the list shifts, or is
            // -1 if the row has been removed.
            mLayout.setOnClickListener(v -> listener.onItemClick(mImg, getAdapterPosition(), data));
        }
    }

}
