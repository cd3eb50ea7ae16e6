/*
 * Parcel creator for DirectorWorkModel: the DirectorWorkModel Parcel constructor reads the data,
 * while newArray only allocates an array of null references.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DirectorWorkModelCreator implements Parcelable.Creator<DirectorWorkModel> {
    @Override
    public DirectorWorkModel createFromParcel(Parcel source) {
        return new DirectorWorkModel(source);
    }

    @Override
    public DirectorWorkModel[] newArray(int size) {
        return new DirectorWorkModel[size];
    }
}
