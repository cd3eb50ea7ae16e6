/*
 * Describes one media item by its URL, MediaType and width and height, and derives display URLs
 * and an orientation test from them. Equality depends on url alone, so two items with different
 * ids but the same url compare equal. The enum type is parceled by its ordinal, with -1 standing
 * for null.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.net.model.BaseObject;

public class MediaModel implements BaseObject, Parcelable {

    public String id;
    public String star_info_id;
    public String work_id;
    public String star_users_id;
    public MediaType type;
    public String url;
    public float w;
    public float h;


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        return url.equals(((MediaModel) obj).url);
    }

    /**
     * Returns url with the fixed "-w600" suffix; the stored url is left unchanged.
     */
    public String getUrl() {
        return url + "-w600";
    }

    /**
     * Appends a fixed query string to url; type is not checked.
     */
    public String getVideoImg() {
        return url + "?vframe/jpg/offset/1";
    }

    /**
     * True only when w is greater than h. Equal values, including both 0, give false.
     */
    public boolean isLand() {
        return w > h;
    }

    /**
     * Both this and getHeightRatio return fixed constants that do not depend on w or h.
     */
    public float getLandRatio() {
        return 1.4186f;
    }

    public float getHeightRatio() {
        return 0.8186f;
    }


    public MediaModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.star_info_id);
        dest.writeString(this.work_id);
        dest.writeString(this.star_users_id);
        // Reading relies on MediaType keeping the same constant order as when the parcel was
        // written.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.url);
        dest.writeFloat(this.w);
        dest.writeFloat(this.h);
    }

    protected MediaModel(Parcel in) {
        this.id = in.readString();
        this.star_info_id = in.readString();
        this.work_id = in.readString();
        this.star_users_id = in.readString();
        int tmpType = in.readInt();
        // -1 restores null; any other value indexes MediaType.values().
        this.type = tmpType == -1 ? null : MediaType.values()[tmpType];
        this.url = in.readString();
        this.w = in.readFloat();
        this.h = in.readFloat();
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            return new MediaModel(source);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
