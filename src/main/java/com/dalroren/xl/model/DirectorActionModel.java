/*
 * Groups three lists of DirectorChildModel items under broadcast, shot and prepare, and parcels
 * them as typed lists in that order for DirectorModel's dynamic_list.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class DirectorActionModel implements BaseObject, Parcelable {

    public List<DirectorChildModel> broadcast;
    public List<DirectorChildModel> shot;
    public List<DirectorChildModel> prepare;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.broadcast);
        dest.writeTypedList(this.shot);
        dest.writeTypedList(this.prepare);
    }

    public DirectorActionModel() {
    }

    /**
     * Reads the lists in write order; a list written as null is restored as null rather than
     * empty.
     */
    protected DirectorActionModel(Parcel in) {
        this.broadcast = in.createTypedArrayList(DirectorChildModel.CREATOR);
        this.shot = in.createTypedArrayList(DirectorChildModel.CREATOR);
        this.prepare = in.createTypedArrayList(DirectorChildModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DirectorActionModel> CREATOR = new DirectorActionModelCreator();
}
