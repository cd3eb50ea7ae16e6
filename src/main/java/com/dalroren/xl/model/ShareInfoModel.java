/*
 * Carries the four strings of a share payload and moves them between Android components as a
 * Parcelable, with CREATOR rebuilding instances through the protected Parcel constructor.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class ShareInfoModel implements BaseObject, Parcelable {

    public String title;
    public String content;
    public String image;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings go out as title, content, image, url, and the Parcel constructor reads them back
     * in that order; changing one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeString(this.url);
    }

    public ShareInfoModel() {
    }

    protected ShareInfoModel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.image = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<ShareInfoModel> CREATOR = new ShareInfoModelCreator();
}
