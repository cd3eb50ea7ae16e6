package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds TopicModel through its protected Parcel constructor; newArray returns an all-null array.
 */
final class TopicModelCreator implements Parcelable.Creator<TopicModel> {
    @Override
    public TopicModel createFromParcel(Parcel source) {
        return new TopicModel(source);
    }

    @Override
    public TopicModel[] newArray(int size) {
        return new TopicModel[size];
    }
}
