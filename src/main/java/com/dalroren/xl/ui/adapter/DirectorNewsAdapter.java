/*
 * Adapter for DirectorChildModel items laid out with item_director_news. createItemViewHolder
 * inflates a row and wraps it in the nested holder. The holder's constructor binds the four views,
 * then marks the content view as clickable through the base class. On every bind, bindData fills
 * the logo image and the title, source title and date text from the model.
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

public class DirectorNewsAdapter extends SimpleRecyclerAdapter<DirectorChildModel, DirectorNewsAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_director_news, parent, false));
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
