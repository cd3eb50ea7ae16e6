/*
 * Lists DirectorChildModel items using the item_director_work_2 row. The adapter inflates the row,
 * and the nested holder binds its logo image and two text views and registers the content view as
 * clickable. bindData then writes the model's title, photo URL and msg into them; unlike the news
 * adapters, no source or time is shown.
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

public class DirectorWork2Adapter extends SimpleRecyclerAdapter<DirectorChildModel, DirectorWork2Adapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_director_work_2, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<DirectorChildModel> {
        @BindView(R.id.logo)
        WebImageView mLogo;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.msg)
        TextView mMsg;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(DirectorChildModel data) {
            mName.setText(data.title);
            mLogo.setImageUrl(data.photo);
            mMsg.setText(data.msg);
        }
    }
}
