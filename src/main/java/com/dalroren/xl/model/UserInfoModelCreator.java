/*
 * Lets Android unparcel UserInfoModel by handing the Parcel to the model's Parcel constructor;
 * newArray returns an all-null array for the framework to fill.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoModelCreator implements Parcelable.Creator<UserInfoModel>
{
    @Override
    public UserInfoModel createFromParcel(Parcel source)
    {
        return new UserInfoModel(source);
    }

    @Override
    public UserInfoModel[] newArray(int size)
    {
        return new UserInfoModel[size];
    }
}
