/*
 * Rebuilds FavResultModel from a Parcel through its Parcel constructor, and returns new
 * FavResultModel arrays of the requested length.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FavResultModelCreator implements Parcelable.Creator<FavResultModel> {
    @Override
    public FavResultModel createFromParcel(Parcel source) {
        return new FavResultModel(source);
    }

    @Override
    public FavResultModel[] newArray(int size) {
        return new FavResultModel[size];
    }
}
