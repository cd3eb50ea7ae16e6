/*
 * Account record with ids, phone, username, photo and the pwd field, received as a BaseObject and
 * passed between components as a Parcelable. The seven strings are written and read in the same
 * fixed order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class BaseInfoModel implements BaseObject, Parcelable {

    public String id;
    public String openid;
    public String unionid;
    public String pwd;
    public String phone;
    public String username;
    public String photo;

    /**
     * Writes fields in declaration order; the parcel constructor below must read them back in that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.openid);
        dest.writeString(this.unionid);
        dest.writeString(this.pwd);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.photo);
    }

    public BaseInfoModel() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, one string per field.
     */
    protected BaseInfoModel(Parcel in) {
        this.id = in.readString();
        this.openid = in.readString();
        this.unionid = in.readString();
        this.pwd = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseInfoModel> CREATOR = new BaseInfoModelCreator();
}
