/*
 * Backs SignupModel.CREATOR, reconstructing a SignupModel through its protected Parcel constructor
 * and allocating SignupModel arrays of the requested length.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SignupModelCreator implements Parcelable.Creator<SignupModel> {
    @Override
    public SignupModel createFromParcel(Parcel source) {
        return new SignupModel(source);
    }

    @Override
    public SignupModel[] newArray(int size) {
        return new SignupModel[size];
    }
}
