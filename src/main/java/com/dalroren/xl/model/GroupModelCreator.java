/*
 * Recreates GroupModel from Parcel data by delegating to the GroupModel Parcel constructor, and
 * allocates GroupModel arrays of a given size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupModelCreator implements Parcelable.Creator<GroupModel> {
    @Override
    public GroupModel createFromParcel(Parcel source) {
        return new GroupModel(source);
    }

    @Override
    public GroupModel[] newArray(int size) {
        return new GroupModel[size];
    }
}
