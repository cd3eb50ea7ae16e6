/*
 * Serves as ShareInfoModel.CREATOR: it rebuilds the model through its protected Parcel constructor
 * and allocates ShareInfoModel arrays of the given size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareInfoModelCreator implements Parcelable.Creator<ShareInfoModel> {
    @Override
    public ShareInfoModel createFromParcel(Parcel source) {
        return new ShareInfoModel(source);
    }

    @Override
    public ShareInfoModel[] newArray(int size) {
        return new ShareInfoModel[size];
    }
}
