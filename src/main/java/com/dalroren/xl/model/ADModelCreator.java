/*
 * Rebuilds ADModel objects from a Parcel through the model's Parcel constructor, and allocates
 * ADModel arrays of a requested size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ADModelCreator implements Parcelable.Creator<ADModel> {
    @Override
    public ADModel createFromParcel(Parcel source) {
        return new ADModel(source);
    }

    @Override
    public ADModel[] newArray(int size) {
        return new ADModel[size];
    }
}
