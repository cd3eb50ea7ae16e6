/*
 * Reacts to a city picker choice by writing the province and city, joined by a hyphen, into the
 * home-place field of NomalStarInfoActivity, and saves that text when it differs from the stored
 * home place.
 */
package com.dalroren.xl.ui.activity.info;

import com.lljjcoder.citypickerview.widget.CityPicker;

class HomePlaceSelectListener implements CityPicker.OnCityItemClickListener {

    final NomalStarInfoActivity activity;

    HomePlaceSelectListener(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String... place) {
        String province = place[0];
        String city = place[1];
        String region = place[3];

        activity.mHomePlaceEdit.setText(province + "-" + city);

        String content = activity.mHomePlaceEdit.getText().toString().trim();
        if (!activity.user.info.home_place.equals(content)){
            // Clearing first makes the request carry only home_place, with no keys left over from
            // an earlier edit.
            activity.updateParams.clear();;
            activity.updateParams.put("home_place", content);
            activity.submitStarInfo();
        }
    }

    @Override
    public void onCancel() {

    }

}
