/*
 * Supplies banner pages in two modes. Without caller views it builds a WebImageView for each
 * MediaModel item. With caller views it shows the view at each position and reports binds and
 * clicks through the listener. The page count always comes from items, and every data change makes
 * the ViewPager rebuild all pages.
 */
package com.dalroren.xl.ui.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.MediaModel;

import java.util.List;

public class NHBannerAdapter extends PagerAdapter {

    private List<?> items;
    private List<? extends View> views;
    private BannerItemListener itemListener;

    public void setItems(List<MediaModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Each page object is its own view, which isViewFromObject relies on.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page rather than
        // keep the old views.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
       // setItems leaves views as it was, so after setViewsAndItems has run, later setItems calls
       // still build pages from views.
       if (views==null)
           return createImageItem(container, position);
        else
            return createViewItem(container,position);
    }

    private View createViewItem(@NonNull ViewGroup container, int position) {
        // A position past the views list gives null; for example, 3 items with 2 views leaves
        // position 2 without a page.
        if (views==null||position>=views.size())
            return null;
        View view = views.get(position);
        Object object = null;
        if (items!=null&&position<items.size()){
            object = items.get(position);
        }
        if (itemListener!=null){
            itemListener.onItemBind(view,object,position);
            Object finalObject = object;
            // The click reports the item and position captured when the page was bound.
            view.setOnClickListener(v -> itemListener.onItemClick(view, finalObject,position));
        }
        container.addView(view);
        return view;
    }

    public View getView(int index){
        if (views!=null&&views.size()>index)
            return views.get(index);
        return null;
    }

    public Object getItem(int index){
        if (items!=null&&items.size()>index)
            return items.get(index);
        return null;
    }

    private WebImageView createImageItem(@NonNull ViewGroup container, int position) {
        WebImageView imageView = new WebImageView(container.getContext());
        if (null == imageView.getHierarchy().getRoundingParams()) {
            new com.facebook.drawee.generic.RoundingParams();
        }
        if (items==null||position>=items.size())
            return null;
        Object object = items.get(position);
        // Image mode needs MediaModel items; any other type throws.
        if (!(object instanceof MediaModel))
            throw new RuntimeException("object must be MediaModel");
        MediaModel mediaModel = (MediaModel) object;
        imageView.loadImage(mediaModel.url, 0, null);
        imageView.setTag(mediaModel);
        container.addView(imageView);
        return imageView;
    }

    public void setViewsAndItems(@NonNull List<? extends View> views, @NonNull List<?> items, BannerItemListener itemListener) {
        // Only views is checked; a null items list gives zero pages.
        if (views==null)
            throw new RuntimeException("views can't be empty");
        this.views = views;
        this.items = items;
        this.itemListener = itemListener;
        notifyDataSetChanged();
    }
}
