/*
 * Rebuilds BaseUser objects from a Parcel through BaseUser's protected constructor, reachable from
 * this package, and makes empty BaseUser arrays of a requested size.
 */
package com.dalroren.xl.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseUserCreator implements Parcelable.Creator<BaseUser> {

    @Override
    public BaseUser createFromParcel(Parcel source) {
        return new BaseUser(source);
    }

    @Override
    public BaseUser[] newArray(int size) {
        return new BaseUser[size];
    }
}
