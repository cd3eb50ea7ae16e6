/*
 * Shows DirectorChildModel photos in a ViewPager, one page per child. Each page's image gets a
 * WorkItemClickListener built with this adapter and the page position. The adapter keeps the
 * caller's OnPageClickListener in a package-visible field.
 */
package com.dalroren.xl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.DirectorChildModel;

import java.util.List;

public class WorkPagerAdapter extends PagerAdapter {

    private Context              context;
    List<DirectorChildModel> children;
    OnPageClickListener      listener;

    /**
     * The list is stored by reference, so getCount follows later changes to it.
     */
    public WorkPagerAdapter(Context context, List<DirectorChildModel> children , OnPageClickListener listener) {
        this.context = context;
        this.children = children;
        this.listener = listener;

    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with no parent and attached by addView. destroyItem removes the
        // same view object, which is also the page key checked in isViewFromObject.
        View view = LayoutInflater.from(context).inflate(R.layout.item_director_work_page, null, false);
        WebImageView webImageView = view.findViewById(R.id.img);

        webImageView.setImageUrl(children.get(position).photo);
        webImageView.setOnClickListener(new WorkItemClickListener(this, position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Callback for a tapped page, given the DirectorChildModel behind that page.
     */
    public interface OnPageClickListener {
        public void onPageClick(DirectorChildModel model);
    }
}
