/*
 * Renders StarBody items as a row with a title, content, a big ViewPager with one page per user
 * and a small horizontal list of the same users. onCreateViewHolder inflates item_rec_star, and
 * onBindViewHolder passes the item to bindData. Each bind builds fresh page views and a fresh
 * small-list adapter from data.item. A StarItemClickListener ties the two together, so tapping an
 * entry in the small list turns the pager to the matching page. The holder's Context, kept from
 * the inflated view, is used to build the page views and the layout manager.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.model.home.StarBody;
import com.dalroren.xl.ui.adapter.HomeRecStarSmallAdapter;
import com.dalroren.xl.ui.view.HomeRecStarBigView;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.dalroren.xl.ui.widget.viewpager.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StarViewProvider extends ItemViewBinder<StarBody, StarViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rec_star, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StarBody item) {
        holder.bindData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.stars)
        RecyclerView mStars;
        @BindView(R.id.starsBig)
        ViewPager mStarsBig;

        private Context context;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = view.getContext();
        }

        public void bindData(StarBody data) {
            this.mTitle.setText(data.title);
            this.mContent.setText(data.content);

            // One HomeRecStarBigView is built per user, in list order, so page index i matches
            // small-list position i; three users give pages 0 to 2.
            List<View> pages = new ArrayList<>();
            View view;
            for (BaseUser baseUser : data.item) {
                view = new HomeRecStarBigView(context);
                ((HomeRecStarBigView) view).setData(baseUser);
                pages.add(view);
            }
            // A new pager adapter is set on every bind, so a recycled holder shows the new item's
            // pages instead of the old ones.
            MyPagerAdapter pagerAdapter = new MyPagerAdapter(pages);
            mStarsBig.setAdapter(pagerAdapter);
            mStars.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The 20 dp gap is converted to pixels for SpaceItemDecoration, so the pixel value
            // depends on the screen density.
            int spacingInPixels = ContextUtil.dp2px(20.0F);
            // Decorations build up on a RecyclerView, and this holder may be bound many times;
            // without the check each rebind would add another SpaceItemDecoration and widen the
            // gaps each time.
            if (mStars.getItemDecorationCount() == 0)
                mStars.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
            HomeRecStarSmallAdapter starSmallAdapter = new HomeRecStarSmallAdapter();
            // The listener keeps this holder so a tap in the small list can reach mStarsBig.
            starSmallAdapter.setOnItemChildClickListener(new StarItemClickListener(this));
            mStars.setAdapter(starSmallAdapter);
            // The same data.item list feeds both the pager pages and the small list, which keeps
            // their positions aligned.
            starSmallAdapter.setNewData(data.item);
        }
    }
}
