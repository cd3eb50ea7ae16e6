/*
 * Shows DirectorChildModel items as item_director_work_card rows. Each new row gets a holder whose
 * constructor binds the image and two text views and registers the content view as clickable.
 * bindData then wraps the title in title brackets, loads the photo URL, and puts the msg text on a
 * new line below a fixed label.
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

public class DirectorWorkCardAdapter extends SimpleRecyclerAdapter<DirectorChildModel, DirectorWorkCardAdapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_director_work_card, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<DirectorChildModel> {
        @BindView(R.id.logo)
        WebImageView mHeader;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.intro)
        TextView mIntro;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(DirectorChildModel data) {
            // Plain string concatenation: a title of Alpha shows as 《Alpha》, and a null title
            // shows as 《null》.
            mName.setText("《" + data.title + "》");
            mHeader.setImageUrl(data.photo);
            mIntro.setText("获奖信息：\n" + data.msg);
        }
    }
}
