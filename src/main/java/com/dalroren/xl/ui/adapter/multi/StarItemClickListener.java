/*
 * Links the small horizontal star list to the big pager: tapping a child view in the list at
 * position p turns the ViewPager to page p.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StarItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final StarViewProvider.ViewHolder holder;

    StarItemClickListener(StarViewProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This index mapping holds because the pager pages and the small list are both built from
        // the same data.item list in the same order, so position 2 in the list is page 2.
        holder.mStarsBig.setCurrentItem(position);
    }
}
