/*
 * Holds one message record with its list of MsgRoleModel roles and a ShareInfoModel. It exposes
 * public fields plus a few derived getters, and is parceled for passing between Android
 * components. The parcel order differs from declaration order: photo_width_logo, photo_director
 * and photo_height_logo come after roles, and sign_able and status_app come after those. The
 * parcel constructor must mirror that order exactly. Nested roles and shareInfo go through their
 * own Parcelable code.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.net.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class MsgModel implements BaseObject, Parcelable {
    public String id;
    public String name;
    public int company_id;
    public int team_id;
    public int user_id;
    public String photo_logo;
    /**
     * Private so readers get the suffixed form from getPhoto_width_logo; the raw value is what
     * gets parceled.
     */
    private String photo_width_logo;
    public String photo_director;
    public String photo_height_logo;
    public String code;
    public String shot_time;
    public String shot_location;
    public String shot_cycle;
    public int status;//等待招募 开机中 已杀青
    public String status_msg;
    public long start_time;//开始通告 剧组创建时间
    public long end_time;//报名截止
    public String loc_audition;
    public int type;
    private String type_txt;
    /**
     * Lazily filled cache of type_txt split on commas. The parcel constructor overwrites it with
     * the list written at parcel time.
     */
    private List<String> types = new ArrayList<>();
    public String publisher;//作者
    public int status_app;
    public String recommond_msg;//作者评语
    public String set_num;
    public String set_duration;
    public String plot_info;
    public String main_acter;
    public String director;
    public String producer;
    public String rule;
    public String auth_info;
    public int sort;

    public String photo_zuxun;
    public String roles_count;
    public String signs_count;
    public List<MsgRoleModel> roles;

    public boolean sign_able;
    public int reviewed_signs_count;
    public int video_signs_count;

    /**
     * Sum of the two counters; for example, 3 reviewed and 2 video signs give 5. Both default to 0
     * when absent.
     */
    public int getAuthCount() {
        return reviewed_signs_count + video_signs_count;
    }

    public ShareInfoModel shareInfo;

    /**
     * Appends the fixed "-w600" suffix on each call without modifying the stored field.
     */
    public String getPhoto_width_logo() {
        return photo_width_logo + "-w600";
    }

    public String getType_txt() {
        return type_txt;
    }

    /**
     * Splits type_txt on commas only while the cache is empty and returns the cached mutable list
     * itself. For example, "x,y" gives two entries, and a null or empty type_txt leaves the list
     * empty.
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

    public MsgModel() {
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
        dest.writeString(this.type_txt);
        // Writes the cache as it stands. If getTypes was never called it goes out empty, but
        // type_txt is also written, so the reader can still rebuild it.
        dest.writeStringList(this.types);
        dest.writeString(this.publisher);
        dest.writeString(this.recommond_msg);
        dest.writeString(this.set_num);
        dest.writeString(this.set_duration);
        dest.writeString(this.plot_info);
        dest.writeString(this.main_acter);
        dest.writeString(this.director);
        dest.writeString(this.producer);
        dest.writeString(this.rule);
        dest.writeString(this.auth_info);
        dest.writeInt(this.sort);
        dest.writeString(this.photo_zuxun);
        dest.writeString(this.roles_count);
        dest.writeString(this.signs_count);
        // Each role is written through MsgRoleModel's own writeToParcel. A null list is written as
        // such and reads back as null.
        dest.writeTypedList(this.roles);
        dest.writeString(this.photo_width_logo);
        dest.writeString(this.photo_director);
        dest.writeString(this.photo_height_logo);
        // One byte per boolean, 1 for true; the reader accepts any nonzero byte as true.
        dest.writeByte((byte) (this.sign_able ? 1 : 0));
        dest.writeInt(this.status_app);
        // Written together with its class name so it can be null; on reading it is rebuilt with
        // ShareInfoModel's class loader.
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeInt(this.reviewed_signs_count);
        dest.writeInt(this.video_signs_count);
    }

    /**
     * Reads in the same order writeToParcel writes, including the moved photo fields, so a change
     * to one method must be made in the other at the same position.
     */
    protected MsgModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.company_id = in.readInt();
        this.team_id = in.readInt();
        this.user_id = in.readInt();
        this.photo_logo = in.readString();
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
        this.types = in.createStringArrayList();
        this.publisher = in.readString();
        this.recommond_msg = in.readString();
        this.set_num = in.readString();
        this.set_duration = in.readString();
        this.plot_info = in.readString();
        this.main_acter = in.readString();
        this.director = in.readString();
        this.producer = in.readString();
        this.rule = in.readString();
        this.auth_info = in.readString();
        this.sort = in.readInt();
        this.photo_zuxun = in.readString();
        this.roles_count = in.readString();
        this.signs_count = in.readString();
        // Builds each role with MsgRoleModel.CREATOR, matching the typed-list write above.
        this.roles = in.createTypedArrayList(MsgRoleModel.CREATOR);
        this.photo_width_logo = in.readString();
        this.photo_director = in.readString();
        this.photo_height_logo = in.readString();
        this.sign_able = in.readByte() != 0;
        this.status_app = in.readInt();
        this.shareInfo = in.readParcelable(ShareInfoModel.class.getClassLoader());
        this.reviewed_signs_count = in.readInt();
        this.video_signs_count = in.readInt();
    }

    public static final Creator<MsgModel> CREATOR = new Creator<MsgModel>() {
        @Override
        public MsgModel createFromParcel(Parcel source) {
            return new MsgModel(source);
        }

        @Override
        public MsgModel[] newArray(int size) {
            return new MsgModel[size];
        }
    };
}
