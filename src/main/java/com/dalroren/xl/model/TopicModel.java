/*
 * Holds a topic with its name, logo, intro, a string of message ids, a sort value and an embedded
 * list of MsgModel, and parcels all of them in one fixed order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

/**
 * 话题
 */
public class TopicModel implements BaseObject, Parcelable {

    public String id;
    public String name;
    public String logo;
    public String intro;
    public String msg_ids;
    public int sort;
    public List<MsgModel> msgs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.intro);
        dest.writeString(this.msg_ids);
        dest.writeInt(this.sort);
        // writeTypedList writes the list length and each element's data without class names, so
        // the reader must use MsgModel.CREATOR; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.msgs);
    }

    public TopicModel() {
    }

    protected TopicModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.intro = in.readString();
        this.msg_ids = in.readString();
        this.sort = in.readInt();
        this.msgs = in.createTypedArrayList(MsgModel.CREATOR);
    }

    public static final Parcelable.Creator<TopicModel> CREATOR = new TopicModelCreator();
}
