/*
 * Supplies Android with CommendModel instances read from a Parcel through the Parcel constructor,
 * plus CommendModel arrays sized on request.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CommendModelCreator implements Parcelable.Creator<CommendModel> {
    @Override
    public CommendModel createFromParcel(Parcel source) {
        return new CommendModel(source);
    }

    @Override
    public CommendModel[] newArray(int size) {
        return new CommendModel[size];
    }
}
