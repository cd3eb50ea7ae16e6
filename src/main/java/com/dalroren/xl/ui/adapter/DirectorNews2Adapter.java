/*
 * Shows a list of DirectorChildModel items, each in an item_director_news_2 row with a web image
 * and three text lines. The adapter inflates a row, and the nested holder wires its views through
 * ButterKnife and registers the content view as clickable. On each bind, including when a holder
 * is reused, bindData copies the title, source title, photo URL and date into the row.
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
import com.dalroren.xl.model.DirectorChildModel;

public class DirectorNews2Adapter extends SimpleRecyclerAdapter<DirectorChildModel, DirectorNews2Adapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent supplies the layout params, but
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_director_news_2, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<DirectorChildModel> {
        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.source)
        TextView mSource;
        @BindView(R.id.time)
        TextView mTime;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(DirectorChildModel data) {
            mName.setText(data.title);
            mSource.setText(data.source_title);
            mLogo.setImageUrl(data.photo);
            mTime.setText(data.date_time);
        }
    }
}
