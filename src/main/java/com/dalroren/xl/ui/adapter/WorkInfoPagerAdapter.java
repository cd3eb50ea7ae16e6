/*
 * Pages through a work's media list in a ViewPager, one image per page. Video entries show their
 * preview image with a video marker. Each page's image hands clicks to a
 * WorkInfoPhotoClickListener built with this adapter and the page position.
 */
package com.dalroren.xl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;

import java.util.List;

public class WorkInfoPagerAdapter extends PagerAdapter {

    /**
     * Both fields are package-private and must be assigned before the pager asks for the count or
     * creates pages.
     */
    List<MediaModel> mediaList;
    Context          context;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and then added to the container below; destroyItem
        // removes the same view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_media, null, false);
        WebImageView webImageView = view.findViewById(R.id.img);
        ImageView videoFlag = view.findViewById(R.id.videoFlag);

        if (mediaList.get(position).type != MediaType.Video) {
            videoFlag.setVisibility(View.GONE);
            webImageView.setImageUrl(mediaList.get(position).url);
        } else {
            videoFlag.setVisibility(View.VISIBLE);
            webImageView.setImageUrl(mediaList.get(position).getVideoImg());
        }
        webImageView.setOnClickListener(new WorkInfoPhotoClickListener(this, position));
        container.addView(view);
        return view;
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so comparing identity is
        // enough.
        return (view == object);
    }
}
