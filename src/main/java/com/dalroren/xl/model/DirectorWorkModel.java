/*
 * Holds two DirectorChildModel lists, delegate and oldwork, parceled as typed lists in that order
 * as DirectorModel's works_list.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class DirectorWorkModel implements BaseObject, Parcelable {

    public List<DirectorChildModel> delegate;
    public List<DirectorChildModel> oldwork;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.delegate);
        dest.writeTypedList(this.oldwork);
    }

    public DirectorWorkModel() {
    }

    /**
     * Reads delegate before oldwork to match writeToParcel; null lists come back null.
     */
    protected DirectorWorkModel(Parcel in) {
        this.delegate = in.createTypedArrayList(DirectorChildModel.CREATOR);
        this.oldwork = in.createTypedArrayList(DirectorChildModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DirectorWorkModel> CREATOR = new DirectorWorkModelCreator();
}
