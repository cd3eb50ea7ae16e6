/*
 * Gson exclusion rule used by toJson, with the same logic as the parsing rule: it skips only
 * values whose class is exactly Spannable.
 */
package com.dalroren.xl.model.home;

import android.text.Spannable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

final class ToJsonExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return aClass == Spannable.class;
    }
}
