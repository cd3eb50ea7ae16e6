package com.dalroren.xl.ui.activity.info;

import android.view.View;

import c.n.a.a_2;

class StarSearchScanVisibilityListener implements a_2.a_3 {
    final StarSearchActivity activity;

    StarSearchScanVisibilityListener(StarSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 animator) {

    }

    /**
     * Only b acts here, making the scan layout visible; a and c are empty.
     */
    @Override
    public void b(a_2 animator) {
        activity.mScanLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(a_2 animator) {

    }
}
