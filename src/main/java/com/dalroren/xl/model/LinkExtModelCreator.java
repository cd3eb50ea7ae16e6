/*
 * Creator that restores LinkExtModel through its Parcel constructor and allocates LinkExtModel
 * arrays whose elements start as null.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LinkExtModelCreator implements Parcelable.Creator<LinkExtModel> {
    @Override
    public LinkExtModel createFromParcel(Parcel source) {
        return new LinkExtModel(source);
    }

    @Override
    public LinkExtModel[] newArray(int size) {
        return new LinkExtModel[size];
    }
}
