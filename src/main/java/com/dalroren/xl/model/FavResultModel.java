/*
 * Result holding a single followed flag, received as a BaseObject and parceled as one byte.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class FavResultModel implements BaseObject, Parcelable {

    public boolean followed;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as 1 for true and 0 for false; the constructor treats any nonzero byte as true.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
    }

    public FavResultModel() {
    }

    protected FavResultModel(Parcel in) {
        this.followed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FavResultModel> CREATOR = new FavResultModelCreator();
}
