/*
 * Renders a home feed article entry with a title, body text and logo image, and reports taps on
 * the image to the listener held by the enclosing HomeAdapter.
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
import com.dalroren.xl.model.home.ArticleBody;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleViewProvider extends ItemViewBinder<ArticleBody, ArticleViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rec_article, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleBody item) {
        // The provider must be registered with a HomeAdapter, or this cast throws; the listener is
        // read again on every bind.
        holder.bind(item, ((HomeAdapter) getAdapter()).getListener());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.img)
        WebImageView mImg;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        public void bind(ArticleBody item, HomeAdapter.ItemClickListener listener) {
            mTitle.setText(item.title);
            mContent.setText(item.content);
            mImg.setImageUrl(item.logo);
            // The listener and item are captured at bind time, but the position is read at click
            // time so it follows later moves; the image view is passed as the shared element, and
            // a listener must be set on the HomeAdapter before any tap arrives.
            mImg.setOnClickListener(v -> listener.onItemClick(mImg, getAdapterPosition(), item));
        }
    }
}
