/*
 * Wraps one ADModel under star_up_photo and reports whether it holds a usable photo. It is
 * parceled as a single nested Parcelable.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.net.model.BaseObject;

public class OnLineConfig implements BaseObject, Parcelable {
    public ADModel star_up_photo;

    /**
     * False when star_up_photo is null, or when its photo is null or empty, since
     * TextUtils.isEmpty covers both cases.
     */
    public boolean hasAd() {
        if (star_up_photo == null) {
            return false;
        }
        return !TextUtils.isEmpty(star_up_photo.photo);
    }

    public OnLineConfig() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with its class name, so a null ad is preserved and read back as null.
        dest.writeParcelable(this.star_up_photo, flags);
    }

    protected OnLineConfig(Parcel in) {
        this.star_up_photo = in.readParcelable(ADModel.class.getClassLoader());
    }

    public static final Creator<OnLineConfig> CREATOR = new Creator<OnLineConfig>() {
        @Override
        public OnLineConfig createFromParcel(Parcel source) {
            return new OnLineConfig(source);
        }

        @Override
        public OnLineConfig[] newArray(int size) {
            return new OnLineConfig[size];
        }
    };
}
