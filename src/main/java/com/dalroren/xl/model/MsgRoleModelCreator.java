/*
 * Turns Parcel data into MsgRoleModel through the model's Parcel constructor, and allocates
 * MsgRoleModel arrays with null elements when asked.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MsgRoleModelCreator implements Parcelable.Creator<MsgRoleModel> {
    @Override
    public MsgRoleModel createFromParcel(Parcel source) {
        return new MsgRoleModel(source);
    }

    @Override
    public MsgRoleModel[] newArray(int size) {
        return new MsgRoleModel[size];
    }
}
