/*
 * Push payload holding type, action and data strings. It is built from Gson-parsed JSON extras or
 * from the online config, and passed between components as a Parcelable.
 */
package com.dalroren.xl.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.model.OnLineConfig;
import com.dalroren.xl.net.model.BaseObject;

public class PushDataModel implements BaseObject, Parcelable{

    public String type;
    public String action;
    public String data;

    /**
     * Copies only the type and url of star_up_photo; action stays null.
     */
    public PushDataModel(OnLineConfig data) {
        this.type = data.star_up_photo.type;
        this.data = data.star_up_photo.url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or the fields swap.
        dest.writeString(this.type);
        dest.writeString(this.action);
        dest.writeString(this.data);
    }

    protected PushDataModel(Parcel in) {
        this.type = in.readString();
        this.action = in.readString();
        this.data = in.readString();
    }

    /**
     * Unparcelling goes through PushDataModelCreator, which calls the protected Parcel
     * constructor.
     */
    public static final Creator<PushDataModel> CREATOR = new PushDataModelCreator();
}
