/*
 * Reads IDCardInfoModel back from a Parcel by passing it to the model's Parcel constructor, while
 * newArray gives a fresh IDCardInfoModel array of the asked size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class IDCardInfoModelCreator implements Parcelable.Creator<IDCardInfoModel> {
    @Override
    public IDCardInfoModel createFromParcel(Parcel source) {
        return new IDCardInfoModel(source);
    }

    @Override
    public IDCardInfoModel[] newArray(int size) {
        return new IDCardInfoModel[size];
    }
}
