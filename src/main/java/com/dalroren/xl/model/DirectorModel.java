/*
 * Top-level director record: basic strings and an int time, plus a DirectorWorkModel, a
 * DirectorActionModel and a list of DirectorChildModel items. Parceling goes down the tree: the
 * simple fields first, then the two nested models through writeParcelable, then the typed list.
 * The parcel constructor reads back in the same order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class DirectorModel implements BaseObject, Parcelable {

    public String id;
    public String title;
    public String photo;
    public String link;
    public String msg;
    public int time;
    public DirectorWorkModel works_list;
    public DirectorActionModel dynamic_list;
    public List<DirectorChildModel> information_list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.photo);
        dest.writeString(this.link);
        dest.writeString(this.msg);
        dest.writeInt(this.time);
        // writeParcelable stores the class name with the data, which lets readParcelable rebuild
        // the right type; a null nested model is restored as null.
        dest.writeParcelable(this.works_list, flags);
        dest.writeParcelable(this.dynamic_list, flags);
        dest.writeTypedList(this.information_list);
    }

    public DirectorModel() {
    }

    protected DirectorModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.photo = in.readString();
        this.link = in.readString();
        this.msg = in.readString();
        this.time = in.readInt();
        // The class loaders passed here are what readParcelable uses to find the nested model
        // types.
        this.works_list = in.readParcelable(DirectorWorkModel.class.getClassLoader());
        this.dynamic_list = in.readParcelable(DirectorActionModel.class.getClassLoader());
        // Read last because it is written last; a null list stays null.
        this.information_list = in.createTypedArrayList(DirectorChildModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DirectorModel> CREATOR = new DirectorModelCreator();
}
