/*
 * Gson exclusion rule used by buildBody. It skips no field by name but skips any class that is
 * exactly Spannable; classes implementing it still pass.
 */
package com.dalroren.xl.model.home;

import android.text.Spannable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

final class SpannableExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return aClass == Spannable.class;
    }
}
