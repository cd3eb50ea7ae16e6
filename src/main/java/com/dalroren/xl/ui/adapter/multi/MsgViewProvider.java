/*
 * Renders MsgBody items in the home list as a row with a title, content text, an image loaded from
 * the item's logo URL and a clickable layout. onCreateViewHolder inflates item_rec_msg.
 * onBindViewHolder takes the click listener from the owning adapter and passes it with the item to
 * the holder's bindData. bindData fills the views, hides the tag label and sets a click handler
 * that reports the image view, the row's position and the item. Views are assigned by ButterKnife
 * through the matching generated binding class.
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
import com.dalroren.xl.model.home.MsgBody;

import me.drakeet.multitype.ItemViewBinder;

public class MsgViewProvider extends ItemViewBinder<MsgBody, MsgViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rec_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgBody item) {
        // The cast requires this binder to be registered on a HomeAdapter; on any other adapter it
        // throws ClassCastException.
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

        public void bindData(MsgBody data, HomeAdapter.ItemClickListener listener) {
            mTitle.setText(data.title);
            mContent.setText(data.content);
            // The tag view is always hidden for messages; the topic rows reuse the same view ids
            // but show a fixed label instead.
            mTag.setVisibility(View.GONE);

            mImg.setImageUrl(data.logo);
            // getAdapterPosition runs when the click happens, not at bind time, so it gives the
            // row's current position after inserts or removals; if the row has left the adapter it
            // returns RecyclerView.NO_POSITION (-1).
            mLayout.setOnClickListener(v -> listener.onItemClick(mImg, getAdapterPosition(), data));
        }
    }

}
