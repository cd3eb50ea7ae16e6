/*
 * Turns a Parcel back into a BaseInfoModel through its Parcel constructor, and creates
 * BaseInfoModel arrays whose slots all start as null.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseInfoModelCreator implements Parcelable.Creator<BaseInfoModel> {
    @Override
    public BaseInfoModel createFromParcel(Parcel source) {
        return new BaseInfoModel(source);
    }

    @Override
    public BaseInfoModel[] newArray(int size) {
        return new BaseInfoModel[size];
    }
}
