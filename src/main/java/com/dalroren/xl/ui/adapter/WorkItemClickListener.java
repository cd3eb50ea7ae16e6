/*
 * Forwards a click on one pager page to the pager adapter's page listener, passing the child at
 * the position fixed at construction; if no listener is set, the click is ignored.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;


class WorkItemClickListener implements View.OnClickListener {
    final WorkPagerAdapter adapter;
    final int position;

    WorkItemClickListener(WorkPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPageClick(adapter.children.get(position));
        }
    }
}
