/*
 * Click handler tied to one page of a pager; on a click it reads that page's media URL from the
 * adapter's list and passes it, with the adapter's context, to IntentSourceChecker.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;

import com.dalroren.xl.core.util.IntentSourceChecker;

class WorkInfoPhotoClickListener implements View.OnClickListener {
    final WorkInfoPagerAdapter adapter;
    final int position;

    WorkInfoPhotoClickListener(WorkInfoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentSourceChecker.check(adapter.context, adapter.mediaList.get(position).url);
    }
}
