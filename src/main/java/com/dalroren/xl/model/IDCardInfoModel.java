/*
 * Holds the text fields of one ID card side, such as name, number, birthday and address, plus an
 * int type flag and a side string. It is a BaseObject that can also be parceled. writeToParcel and
 * the parcel constructor handle the eight fields in the same order, and they must stay in step.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

public class IDCardInfoModel implements BaseObject, Parcelable {
    public String gender;
    public String name;
    public String id_card_number;
    public String birthday;
    public String race;
    public String address;
    public int type;//0 normal 1 用于背景信息
    public String side;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gender);
        dest.writeString(this.name);
        dest.writeString(this.id_card_number);
        dest.writeString(this.birthday);
        dest.writeString(this.race);
        dest.writeString(this.address);
        dest.writeInt(this.type);
        dest.writeString(this.side);
    }

    /**
     * This is the only constructor declared, so the class has no no-argument constructor. It reads
     * the fields back in write order.
     */
    protected IDCardInfoModel(Parcel in) {
        this.gender = in.readString();
        this.name = in.readString();
        this.id_card_number = in.readString();
        this.birthday = in.readString();
        this.race = in.readString();
        this.address = in.readString();
        this.type = in.readInt();
        this.side = in.readString();
    }

    /**
     * Lets Android rebuild IDCardInfoModel objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IDCardInfoModel> CREATOR = new Parcelable.Creator<IDCardInfoModel>() {
        @Override
        public IDCardInfoModel createFromParcel(Parcel source) {
            return new IDCardInfoModel(source);
        }

        @Override
        public IDCardInfoModel[] newArray(int size) {
            return new IDCardInfoModel[size];
        }
    };
}
