/*
 * Restores OnLineConfig from a Parcel by handing it to the OnLineConfig Parcel constructor, and
 * allocates OnLineConfig arrays of the given size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class OnLineConfigCreator implements Parcelable.Creator<OnLineConfig> {
    @Override
    public OnLineConfig createFromParcel(Parcel source) {
        return new OnLineConfig(source);
    }

    @Override
    public OnLineConfig[] newArray(int size) {
        return new OnLineConfig[size];
    }
}
