/*
 * Comment record that can hold replies, each reply being another CommendModel in _child, so a
 * whole thread forms a tree. It arrives as a BaseObject and is parceled depth first: the fields
 * and both BaseUser objects first, then the child list, whose entries recurse the same way. The
 * constructor reads in exactly the write order, which differs from the field declaration order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class CommendModel implements BaseObject, Parcelable {

    public String id;
    public String aid;

    public String uid;
    public String uuid;
    public String content;

    public String cid;
    public String add_time;

    public List<CommendModel> _child;

    public BaseUser uid_user;
    public BaseUser uuid_user;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.aid);
        dest.writeString(this.uid);
        dest.writeString(this.uuid);
        dest.writeString(this.content);
        dest.writeString(this.cid);
        dest.writeString(this.add_time);
        dest.writeParcelable(this.uid_user, flags);
        dest.writeParcelable(this.uuid_user, flags);
        // Written last, so each nested reply's data follows its parent's; a null list comes back
        // null.
        dest.writeTypedList(this._child);
    }

    public CommendModel() {
    }

    protected CommendModel(Parcel in) {
        this.id = in.readString();
        this.aid = in.readString();
        this.uid = in.readString();
        this.uuid = in.readString();
        this.content = in.readString();
        this.cid = in.readString();
        this.add_time = in.readString();
        this.uid_user = in.readParcelable(BaseUser.class.getClassLoader());
        this.uuid_user = in.readParcelable(BaseUser.class.getClassLoader());
        // This class's own CREATOR rebuilds each reply, recursing as deep as the written tree
        // went.
        this._child = in.createTypedArrayList(CommendModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommendModel> CREATOR = new CommendModelCreator();
}
