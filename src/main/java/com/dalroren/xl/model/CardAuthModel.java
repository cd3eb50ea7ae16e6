/*
 * Result of an identity card check: a list of IDCardInfoModel entries plus an error message,
 * parceled in that order, with success meaning no message.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class CardAuthModel implements BaseObject, Parcelable {

    public List<IDCardInfoModel> cards;
    public String error_message;

    protected CardAuthModel(Parcel in) {
        this.cards = in.createTypedArrayList(IDCardInfoModel.CREATOR);
        this.error_message = in.readString();
    }

    /**
     * Success means error_message is null or empty; the cards list is not looked at, so it may
     * still be null or empty.
     */
    public boolean isSuccess() {
        return TextUtils.isEmpty(error_message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cards);
        dest.writeString(this.error_message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardAuthModel> CREATOR = new CardAuthModelCreator();
}
