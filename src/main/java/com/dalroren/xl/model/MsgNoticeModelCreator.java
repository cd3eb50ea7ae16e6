/*
 * Recreates MsgNoticeModel objects from a Parcel through their Parcel constructor, and makes
 * MsgNoticeModel arrays of a requested size.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MsgNoticeModelCreator implements Parcelable.Creator<MsgNoticeModel> {
    @Override
    public MsgNoticeModel createFromParcel(Parcel source) {
        return new MsgNoticeModel(source);
    }

    @Override
    public MsgNoticeModel[] newArray(int size) {
        return new MsgNoticeModel[size];
    }
}
