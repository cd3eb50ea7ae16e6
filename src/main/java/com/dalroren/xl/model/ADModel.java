/*
 * Plain data record for an advert with a photo, url, type and int time, filled by the network
 * layer as a BaseObject and passed between Android components as a Parcelable that writes and
 * reads its four fields in a fixed order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class ADModel implements BaseObject, Parcelable {

    public String photo;
    public String url;
    public String type;
    public int time;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photo);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeInt(this.time);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding a field means adding
     * it at the same position in both places.
     */
    protected ADModel(Parcel in) {
        this.photo = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.time = in.readInt();
    }

    public ADModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ADModel> CREATOR = new ADModelCreator();
}
