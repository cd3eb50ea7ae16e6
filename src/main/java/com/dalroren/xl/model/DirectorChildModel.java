/*
 * Flat record of eight strings used as the element type of every list in DirectorActionModel,
 * DirectorWorkModel and DirectorModel. It is parceled as eight strings in a fixed order that both
 * the writer and the parcel constructor follow, so these lists can be rebuilt item by item.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class DirectorChildModel implements BaseObject, Parcelable {

    public String id;
    public String title;
    public String photo;
    public String link;
    public String msg;
    public String source_title;
    public String date_time;
    public String poster_photo;

    /**
     * Field order here is the contract with the parcel constructor; reordering one side only
     * corrupts all later fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.photo);
        dest.writeString(this.link);
        dest.writeString(this.msg);
        dest.writeString(this.source_title);
        dest.writeString(this.date_time);
        dest.writeString(this.poster_photo);
    }

    public DirectorChildModel() {
    }

    /**
     * Used by the typed-list readers in the other director models for each element.
     */
    protected DirectorChildModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.photo = in.readString();
        this.link = in.readString();
        this.msg = in.readString();
        this.source_title = in.readString();
        this.date_time = in.readString();
        this.poster_photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DirectorChildModel> CREATOR = new DirectorChildModelCreator();
}
