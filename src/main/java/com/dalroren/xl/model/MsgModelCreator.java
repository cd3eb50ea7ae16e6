/*
 * Rebuilds MsgModel from a Parcel through the MsgModel Parcel constructor, and allocates MsgModel
 * arrays for Android on demand.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MsgModelCreator implements Parcelable.Creator<MsgModel> {
    @Override
    public MsgModel createFromParcel(Parcel source) {
        return new MsgModel(source);
    }

    @Override
    public MsgModel[] newArray(int size) {
        return new MsgModel[size];
    }
}
