/*
 * Parcelable creator for VersionModel: createFromParcel leaves all field reading to the model's
 * Parcel constructor, and newArray returns an all-null array.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VersionModelCreator implements Parcelable.Creator<VersionModel>
{
    @Override
    public VersionModel createFromParcel(Parcel source)
    {
        return new VersionModel(source);
    }

    @Override
    public VersionModel[] newArray(int size)
    {
        return new VersionModel[size];
    }
}
