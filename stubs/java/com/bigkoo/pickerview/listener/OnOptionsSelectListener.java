// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener), a
// library no reachable registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The picked index in each wheel (wheels not shown give 0); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
