/*
 * Holds the url, width and height returned for an uploaded image, and parcels them as one string
 * followed by two ints.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

/**
 * 上传图片返回数据
 */
public class UploadImageModel implements BaseObject, Parcelable {

    public String url;
    public int w;
    public int h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.w);
        dest.writeInt(this.h);
    }

    public UploadImageModel() {
    }

    /**
     * Reads url, w, h in the order writeToParcel wrote them; the two ints carry no markers, so
     * swapping them on one side would silently swap width and height.
     */
    protected UploadImageModel(Parcel in) {
        this.url = in.readString();
        this.w = in.readInt();
        this.h = in.readInt();
    }

    public static final Parcelable.Creator<UploadImageModel> CREATOR = new UploadImageModelCreator();
}
