/*
 * Holds the role and star identifiers that MsgNoticeModel decodes from its link_ext JSON string.
 * It can be parceled: the two string fields are written and read in the same order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class LinkExtModel implements BaseObject, Parcelable {
    public String role_id;
    public String star_id;


    /**
     * Gives JSON decoding and callers a no-argument way to create an instance alongside the parcel
     * constructor.
     */
    public LinkExtModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.role_id);
        dest.writeString(this.star_id);
    }

    protected LinkExtModel(Parcel in) {
        this.role_id = in.readString();
        this.star_id = in.readString();
    }

    public static final Creator<LinkExtModel> CREATOR = new Creator<LinkExtModel>() {
        @Override
        public LinkExtModel createFromParcel(Parcel source) {
            return new LinkExtModel(source);
        }

        @Override
        public LinkExtModel[] newArray(int size) {
            return new LinkExtModel[size];
        }
    };
}
