/*
 * Holds a user's account data in public fields and carries it between Android components as a
 * Parcelable. The role checks read type, status and role_type, and ableScan checks that the nested
 * info profile has every listed field filled; each check returns false instead of throwing when
 * something it reads is null. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. CREATOR, backed by BaseUserCreator, calls that constructor when the
 * system rebuilds an instance.
 */
package com.dalroren.xl.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.model.BaseInfoModel;
import com.dalroren.xl.model.ShareInfoModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.net.model.BaseObject;

/**
 * describe: 用户信息对象
 */
public class BaseUser implements BaseObject, Parcelable {

    public String id;

    public String wx_id;

    public String star_info_id;

    public String team_name;

    /**
     * Compared with the string "1" by isStar and isAuthStar; a null type makes both return false.
     */
    public String type;

    /**
     * Read only by isAuthStar, which also needs it to equal "2".
     */
    public String status;

    public int init;

    public int num_coin;

    public int num_exp;

    public int level;

    public UserInfoModel info;

    public UserInfoModel info_part;

    public String token;

    public BaseInfoModel baseinfo;

    public boolean followed;

    public int fav_count;

    public int fans_count;

    public boolean msg_red;

    public ShareInfoModel shareInfo;

    public UserType role_type;  //经纪人-Agent  导演-Director

    public boolean ableScan() {
        boolean ableScan = false;
        try {
            // Needs a non-null info, a nonzero sex and non-empty name, birthday, height, weight,
            // logo and logo_land. A null info throws inside the try and gives false. Example: a
            // profile that is complete except for an empty weight gives false.
            ableScan = !TextUtils.isEmpty(info.star_name)
                    && !TextUtils.isEmpty(info.birthday)
                    && info.sex != 0 && !TextUtils.isEmpty(info.height)
                    && !TextUtils.isEmpty(info.weight)
                    && !TextUtils.isEmpty(info.getLogo())
                    && !TextUtils.isEmpty(info.logo_land);
        } catch (Exception e) {
            return false;

        }
        return ableScan;
    }

    public boolean isStar() {
        boolean isStar = false;
        try {
            isStar = TextUtils.equals(type, "1");
        } catch (Exception e) {
            return false;
        }
        return isStar;
    }


    public boolean isAuthStar() {
        boolean isAuthStar = false;
        try {
            // If type is not "1", the && short-circuits and status is never read; if type is "1"
            // and status is null, equals throws and the catch returns false.
            isAuthStar = TextUtils.equals(type, "1") && status.equals("2");
        } catch (Exception e) {
            return false;
        }
        return isAuthStar;
    }

    public boolean isAgent() {
        boolean isAgent = false;
        try {
            // Enum identity comparison; a null role_type is simply unequal, so the result is false
            // without reaching the catch.
            isAgent = role_type == UserType.Agent;
        } catch (Exception e) {
            return false;
        }
        return isAgent;
    }

    public boolean isDirector() {
        boolean isDirector = false;
        try {
            isDirector = role_type == UserType.Director;
        } catch (Exception e) {
            return false;
        }
        return isDirector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them, not in declaration
        // order; team_name and role_type come last, after shareInfo.
        dest.writeString(this.id);
        dest.writeString(this.wx_id);
        dest.writeString(this.star_info_id);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeInt(this.init);
        dest.writeInt(this.num_coin);
        dest.writeInt(this.num_exp);
        dest.writeInt(this.level);
        // writeParcelable records the nested object's class, which is why the reader passes a
        // class loader that can see UserInfoModel.
        dest.writeParcelable(this.info, flags);
        dest.writeParcelable(this.info_part, flags);
        dest.writeString(this.token);
        dest.writeParcelable(this.baseinfo, flags);
        dest.writeInt(this.fav_count);
        dest.writeInt(this.fans_count);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.msg_red ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeString(this.team_name);
        // The enum goes through Java serialization, and a null role_type round-trips as null.
        dest.writeSerializable(this.role_type);
    }

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public BaseUser() {
    }

    /**
     * Reads in the exact sequence writeToParcel wrote. A field added to one side must be added to
     * the other at the same position, or every later value comes from the wrong slot.
     */
    protected BaseUser(Parcel in) {
        this.id = in.readString();
        this.wx_id = in.readString();
        this.star_info_id = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.init = in.readInt();
        this.num_coin = in.readInt();
        this.num_exp = in.readInt();
        this.level = in.readInt();
        this.info = in.readParcelable(UserInfoModel.class.getClassLoader());
        this.info_part = in.readParcelable(UserInfoModel.class.getClassLoader());
        this.token = in.readString();
        this.baseinfo = in.readParcelable(BaseInfoModel.class.getClassLoader());
        this.fav_count = in.readInt();
        this.fans_count = in.readInt();
        this.followed = in.readByte() != 0;
        this.msg_red = in.readByte() != 0;
        this.shareInfo = in.readParcelable(ShareInfoModel.class.getClassLoader());
        this.team_name = in.readString();
        this.role_type = (UserType) in.readSerializable();
    }

    /**
     * The framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BaseUser> CREATOR = new BaseUserCreator();
}
