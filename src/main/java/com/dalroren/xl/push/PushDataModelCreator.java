/*
 * Parcelable creator for PushDataModel; it can reach the protected Parcel constructor because both
 * classes share a package.
 */
package com.dalroren.xl.push;

import android.os.Parcel;
import android.os.Parcelable;

final class PushDataModelCreator implements Parcelable.Creator<PushDataModel> {

    @Override
    public PushDataModel createFromParcel(Parcel source) {
        return new PushDataModel(source);
    }

    @Override
    public PushDataModel[] newArray(int size) {
        return new PushDataModel[size];
    }

}
