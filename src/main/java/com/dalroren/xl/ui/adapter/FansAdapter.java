/*
 * Lists BaseUser entries in item_star_fans rows. The adapter inflates a row for each holder, and
 * the holder binds the header image, name and favorite-count views and registers the content view
 * as clickable. bindData reads the name and head image from the user's info object and the count
 * from the user itself.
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
import com.dalroren.xl.bean.BaseUser;

public class FansAdapter extends SimpleRecyclerAdapter<BaseUser, FansAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_fans, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<BaseUser> {
        @BindView(R.id.header)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.favCount)
        TextView mFavCount;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(BaseUser data) {
            // Both this line and the next dereference data.info, so a user without info throws
            // NullPointerException.
            mName.setText(data.info.star_name);
            mHeader.setImageUrl(data.info.getHead_img(2));
            //粉丝数
            mFavCount.setText(data.fav_count+"");
        }
    }

}
