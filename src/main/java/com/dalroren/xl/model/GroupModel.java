/*
 * Holds one group record as a BaseObject from the net model layer, and lets it travel between
 * Android components as a Parcelable. Most fields are public and read directly. photo_logo and
 * type_txt are private and reached only through getters that derive a value from them. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, because a
 * Parcel stores values in sequence with no field names.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.net.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class GroupModel implements BaseObject, Parcelable {
    public String id;
    public String name;
    public int company_id;
    public int team_id;
    public int user_id;
    /**
     * Kept private so callers get the suffixed form from getPhoto_logo, while the raw value is
     * what goes into the parcel.
     */
    private String photo_logo;
    public String photo_bg;

    public String code;
    public String shot_time;
    public String shot_location;
    public String shot_cycle;
    public int status;//等待联系 等待开机 开机中 已杀青 已结束
    public String status_msg;

    public long start_time;//开始通告 剧组创建时间
    public long end_time;//报名截止

    public String loc_audition;
    public int type;
    private String type_txt;
    /**
     * Starts empty and is filled lazily by getTypes from type_txt. The parcel constructor replaces
     * it with whatever list was cached when the model was written.
     */
    private List<String> types = new ArrayList<>();
    public String tag;
    public String company;
    public String remark;

    public String plot_info;
    public String main_acter;
    public String director;
    public String casting_director;
    public String film_producer;
    public String phone;
    public String wx_info;
    public String email;
    public String signs_count;//报名人数
    public boolean followed;
    public boolean signed;
    public int status_time;

    public GroupModel() {
    }


    /**
     * Appends the fixed "-w600" suffix on every call without storing the result, so repeated calls
     * do not stack suffixes.
     */
    public String getPhoto_logo() {
        return photo_logo + "-w600";
    }

    /**
     * Splits type_txt on commas only while the cached list is empty, then returns that same
     * mutable list, so a caller that changes it changes this model. For example, "a,b" gives
     * ["a","b"], and because String.split drops trailing empty strings, "a,b," also gives two
     * entries. A null or empty type_txt leaves the list empty. Since the test is on size, a list
     * that a caller has emptied is rebuilt on the next call.
     */
    public List<String> getTypes() {
        if (!TextUtils.isEmpty(type_txt) && types.size() == 0) {
            try {
                String[] typeStr = type_txt.split(",");
                for (String t : typeStr) {
                    types.add(t);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return types;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.company_id);
        dest.writeInt(this.team_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.photo_logo);
        dest.writeString(this.photo_bg);
        dest.writeString(this.code);
        dest.writeString(this.shot_time);
        dest.writeString(this.shot_location);
        dest.writeString(this.shot_cycle);
        dest.writeInt(this.status);
        dest.writeString(this.status_msg);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeString(this.loc_audition);
        dest.writeInt(this.type);
        // Both the raw text and the split list are written, so a restored model keeps whatever
        // getTypes had cached.
        dest.writeString(this.type_txt);
        dest.writeStringList(this.types);
        dest.writeString(this.tag);
        dest.writeString(this.company);
        dest.writeString(this.remark);
        dest.writeString(this.plot_info);
        dest.writeString(this.main_acter);
        dest.writeString(this.director);
        dest.writeString(this.casting_director);
        dest.writeString(this.film_producer);
        dest.writeString(this.phone);
        dest.writeString(this.wx_info);
        dest.writeString(this.email);
        dest.writeString(this.signs_count);
        // Each boolean goes out as one byte, 1 for true; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.signed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status_time);
    }

    /**
     * Mirrors writeToParcel value for value. A new field has to be added at the same position in
     * both methods, or every later read is shifted.
     */
    protected GroupModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.company_id = in.readInt();
        this.team_id = in.readInt();
        this.user_id = in.readInt();
        this.photo_logo = in.readString();
        this.photo_bg = in.readString();
        this.code = in.readString();
        this.shot_time = in.readString();
        this.shot_location = in.readString();
        this.shot_cycle = in.readString();
        this.status = in.readInt();
        this.status_msg = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.loc_audition = in.readString();
        this.type = in.readInt();
        this.type_txt = in.readString();
        // Replaces the initial empty list with the parceled copy of the cache.
        this.types = in.createStringArrayList();
        this.tag = in.readString();
        this.company = in.readString();
        this.remark = in.readString();
        this.plot_info = in.readString();
        this.main_acter = in.readString();
        this.director = in.readString();
        this.casting_director = in.readString();
        this.film_producer = in.readString();
        this.phone = in.readString();
        this.wx_info = in.readString();
        this.email = in.readString();
        this.signs_count = in.readString();
        this.followed = in.readByte() != 0;
        this.signed = in.readByte() != 0;
        this.status_time = in.readInt();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild GroupModel instances and arrays
     * of them from a Parcel.
     */
    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel source) {
            return new GroupModel(source);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };
}
