/*
 * Creator for DirectorActionModel: reading is delegated entirely to the DirectorActionModel Parcel
 * constructor, and newArray returns an array of the requested length with null elements.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DirectorActionModelCreator implements Parcelable.Creator<DirectorActionModel> {
    @Override
    public DirectorActionModel createFromParcel(Parcel source) {
        return new DirectorActionModel(source);
    }

    @Override
    public DirectorActionModel[] newArray(int size) {
        return new DirectorActionModel[size];
    }
}
