/*
 * Opens the photo viewer on a child click in a media list, handing over the tapped item and the
 * whole list; the holder is kept only to reach its adapter's context.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;

import java.util.ArrayList;

class UserActionPhotoClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UserActionAdapter.ViewHolder holder;

    UserActionPhotoClickListener(UserActionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view triggers this, and the adapter's data must be an ArrayList of MediaModel
        // or the casts fail.
        PhotoViewActivity.intentTo(holder.adapter.context, (MediaModel) adapter.getItem(position), (ArrayList<MediaModel>) adapter.getData());
    }
}
