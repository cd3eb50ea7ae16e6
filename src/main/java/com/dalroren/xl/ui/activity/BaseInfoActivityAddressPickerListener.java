/*
 * Fills the province, city and area fields of BaseInfoActivity from the city picker's selection;
 * cancelling leaves them as they were.
 */
package com.dalroren.xl.ui.activity;

import com.lljjcoder.citypickerview.widget.CityPicker;

class BaseInfoActivityAddressPickerListener implements CityPicker.OnCityItemClickListener {
  final BaseInfoActivity activity;

  BaseInfoActivityAddressPickerListener(BaseInfoActivity baseInfoActivity) {
  this.activity=baseInfoActivity;
  }

  @Override
  public void onSelected(String... places) {
    // Indexes 0 to 3 are read, so the picker must pass at least four values or this throws
    // ArrayIndexOutOfBoundsException.
    String province = places[0];
    String city = places[1];
    String area = places[2];
    String postCode = places[3];
    activity.mCityEdit.setText(city);
    activity.mProvinceEdit.setText(province);
    activity.mAreaEdit.setText(area);
  }

  @Override
  public void onCancel() {
  }
}
