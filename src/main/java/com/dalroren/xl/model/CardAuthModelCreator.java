/*
 * Recreates CardAuthModel from a Parcel by passing it to the model's Parcel constructor, while
 * newArray returns a new array with size null slots.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CardAuthModelCreator implements Parcelable.Creator<CardAuthModel> {
    @Override
    public CardAuthModel createFromParcel(Parcel source) {
        return new CardAuthModel(source);
    }

    @Override
    public CardAuthModel[] newArray(int size) {
        return new CardAuthModel[size];
    }
}
