/*
 * Restores DirectorChildModel from a Parcel by calling its Parcel constructor, and builds
 * DirectorChildModel arrays with null elements on request.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DirectorChildModelCreator implements Parcelable.Creator<DirectorChildModel> {
    @Override
    public DirectorChildModel createFromParcel(Parcel source) {
        return new DirectorChildModel(source);
    }

    @Override
    public DirectorChildModel[] newArray(int size) {
        return new DirectorChildModel[size];
    }
}
