/*
 * Parcelable creator that rebuilds an UploadImageModel from a Parcel through its Parcel
 * constructor and allocates typed arrays of null slots.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UploadImageModelCreator implements Parcelable.Creator<UploadImageModel>
{
    @Override
    public UploadImageModel createFromParcel(Parcel source)
    {
        return new UploadImageModel(source);
    }

    @Override
    public UploadImageModel[] newArray(int size)
    {
        return new UploadImageModel[size];
    }
}
