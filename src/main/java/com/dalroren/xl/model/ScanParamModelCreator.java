/*
 * Rebuilds ScanParamModel from a Parcel through its Parcel constructor, and creates ScanParamModel
 * arrays of the requested length on request.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ScanParamModelCreator implements Parcelable.Creator<ScanParamModel> {
    @Override
    public ScanParamModel createFromParcel(Parcel source) {
        return new ScanParamModel(source);
    }

    @Override
    public ScanParamModel[] newArray(int size) {
        return new ScanParamModel[size];
    }
}
