/*
 * Rebuilds ShareModel objects from a Parcel through its protected constructor, reachable from this
 * package, and allocates arrays for them.
 */
package com.dalroren.xl.thirdparty.share;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareModelCreator implements Parcelable.Creator<ShareModel> {
    @Override
    public ShareModel createFromParcel(Parcel source) {
        return new ShareModel(source);
    }

    @Override
    public ShareModel[] newArray(int size) {
        return new ShareModel[size];
    }
}
