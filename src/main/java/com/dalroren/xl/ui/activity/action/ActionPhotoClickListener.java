/*
 * Opens PhotoViewActivity when a banner item on ActionDetailActivity is tapped, passing the tapped
 * MediaModel together with the action's whole image list. Binding an item does nothing.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.widget.banner.BannerItemListener;

import java.util.ArrayList;

class ActionPhotoClickListener implements BannerItemListener {

    final ActionDetailActivity activity;

    ActionPhotoClickListener(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, @Nullable Object item, int position) {
        // This requires activity.actionModel to be set already, as ActionDetailFetchCallback does,
        // and getImgData must return an ArrayList at runtime or the cast throws. A null item
        // passes the cast as null.
        PhotoViewActivity.intentTo(activity, (MediaModel) item, (ArrayList<MediaModel>) activity.actionModel.getImgData());
    }

    @Override
    public void onItemBind(View view, Object item, int position) {

    }
}
