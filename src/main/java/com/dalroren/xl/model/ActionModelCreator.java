/*
 * Parcelable.Creator for ActionModel: createFromParcel hands the Parcel to the ActionModel Parcel
 * constructor, and newArray allocates an array of the given length.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ActionModelCreator implements Parcelable.Creator<ActionModel> {
    @Override
    public ActionModel createFromParcel(Parcel source) {
        return new ActionModel(source);
    }

    @Override
    public ActionModel[] newArray(int size) {
        return new ActionModel[size];
    }
}
