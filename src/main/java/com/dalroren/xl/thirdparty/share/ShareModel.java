/*
 * Share content (title, description, link, and an image given by URL, resource id or path) that
 * can travel in a Parcel.
 */
package com.dalroren.xl.thirdparty.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class ShareModel implements BaseObject, Parcelable {

    public String title;
    public String description;
    public String imageUrl;
    public int imageResId;
    public String url;
    public String imagePath;

    public ShareModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one to one;
        // adding or reordering a field means changing both methods together.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.imageResId);
        dest.writeString(this.url);
        dest.writeString(this.imagePath);
    }

    protected ShareModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.imageResId = in.readInt();
        this.url = in.readString();
        this.imagePath = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ShareModel> CREATOR = new ShareModelCreator();

}
