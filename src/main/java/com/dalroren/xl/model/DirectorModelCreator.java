/*
 * Produces DirectorModel instances from a Parcel through the model's Parcel constructor, and
 * allocates DirectorModel arrays of the given size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DirectorModelCreator implements Parcelable.Creator<DirectorModel> {
    @Override
    public DirectorModel createFromParcel(Parcel source) {
        return new DirectorModel(source);
    }

    @Override
    public DirectorModel[] newArray(int size) {
        return new DirectorModel[size];
    }
}
