/*
 * Takes a city picker selection and writes the first two picked names, joined by a hyphen, into
 * NomalStarInfoActivity's native-place field. It submits only when the trimmed text differs from
 * the user's stored value.
 */
package com.dalroren.xl.ui.activity.info;

import com.lljjcoder.citypickerview.widget.CityPicker;

class NativePlaceListener implements CityPicker.OnCityItemClickListener {
    final NomalStarInfoActivity activity;

    NativePlaceListener(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String... strings) {
        // Picks "A" and "B" give "A-B". strings[3] is also read, so the picker must pass at least
        // four values or this throws.
        String format = String.format("%s-%s", strings[0], strings[1]);
        String str = strings[3];
        activity.mNativPlaceEdit.setText(format);
        String dst = activity.mNativPlaceEdit.getText().toString().trim();
        if (!activity.user.info.native_place.equals(dst)) {
            // Clearing first leaves native_place as the only entry in updateParams when
            // submitStarInfo runs.
            activity.updateParams.clear();
            activity.updateParams.put("native_place", dst);
            activity.submitStarInfo();
        }
    }

    @Override
    public void onCancel() {
    }
}
