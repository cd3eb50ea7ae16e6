/*
 * Forwards child-view clicks from a quick adapter to the item click listener of the holder's
 * CommendAdapter, passing along the clicked CommendModel.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.model.CommendModel;

class CommendItemClickListener implements BaseQuickAdapter.OnItemChildClickListener{

    final CommendAdapter.ViewHolder holder;
    CommendItemClickListener(CommendAdapter.ViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are dropped while no listener is set, and the clicked item is cast to
        // CommendModel.
        if (holder.commendAdapter.itemClickListener != null) {
            CommendModel model = (CommendModel) adapter.getItem(position);
            holder.commendAdapter.itemClickListener.ItemClick(model);
        }
    }
}
