/*
 * Holds update information, made of a title, a message, a photo, a url and a version string plus
 * an UpdateType status, and parcels the strings followed by the status as an int.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.model.customenum.UpdateType;
import com.dalroren.xl.net.model.BaseObject;

public class VersionModel implements BaseObject, Parcelable {

    public String title;
    public String msg;
    public String photo;
    public String url;
    public String version;
    public UpdateType status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.photo);
        dest.writeString(this.url);
        dest.writeString(this.version);
        // The enum is stored by ordinal, with -1 standing for null, and the constructor maps it
        // back through UpdateType.values(), so both sides rely on the same constant order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    public VersionModel() {
    }

    protected VersionModel(Parcel in) {
        this.title = in.readString();
        this.msg = in.readString();
        this.photo = in.readString();
        this.url = in.readString();
        this.version = in.readString();
        int tmpStatus = in.readInt();
        // -1 gives null and 0 gives the first constant; an ordinal outside the values() range
        // would throw ArrayIndexOutOfBoundsException here.
        this.status = tmpStatus == -1 ? null : UpdateType.values()[tmpStatus];
    }

    public static final Parcelable.Creator<VersionModel> CREATOR = new VersionModelCreator();
}
