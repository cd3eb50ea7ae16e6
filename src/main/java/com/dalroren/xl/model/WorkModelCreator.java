/*
 * Parcelable creator for WorkModel; reading is left to WorkModel's Parcel constructor, and
 * newArray allocates an array of nulls.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class WorkModelCreator implements Parcelable.Creator<WorkModel>
{
    @Override
    public WorkModel createFromParcel(Parcel source)
    {
        return new WorkModel(source);
    }

    @Override
    public WorkModel[] newArray(int size)
    {
        return new WorkModel[size];
    }
}
