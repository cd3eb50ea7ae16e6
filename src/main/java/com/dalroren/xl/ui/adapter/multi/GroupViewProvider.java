/*
 * Renders a home feed group entry. A holder created from item_rec_group binds its views once, and
 * each bind sets the title, body text and logo image from the GroupBody.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.home.GroupBody;

import me.drakeet.multitype.ItemViewBinder;

public class GroupViewProvider extends ItemViewBinder<GroupBody, GroupViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rec_group, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GroupBody item) {
        holder.bind(item);
    }

    /**
     * Holds the looked-up views of one row; the holder is reused for different items, so bind
     * overwrites every field it shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.tag)
        TextView mTag;
        @BindView(R.id.img)
        WebImageView mImg;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        public void bind(GroupBody item) {
            mTitle.setText(item.title);
            mContent.setText(item.content);
            // The tag view exists in the layout but is hidden on every bind, and no text is ever
            // set on it.
            mTag.setVisibility(View.GONE);
            mImg.setImageUrl(item.logo);
        }
    }
}
