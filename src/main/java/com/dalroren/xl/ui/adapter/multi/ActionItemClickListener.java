/*
 * Keeps a reference to an ActionViewProvider view holder so a BaseQuickAdapter child-click
 * callback can reach that holder; the callback body does nothing with the click it receives.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActionItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The holder whose views a click handler would act on; it is set once in the constructor and
     * never reassigned.
     */
    final ActionViewProvider.ViewHolder holder;

    ActionItemClickListener(ActionViewProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
