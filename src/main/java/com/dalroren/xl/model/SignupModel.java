/*
 * Holds one signup record and passes it between Android components as a Parcelable. The record has
 * ids for a message, a role and star entries, int status codes and a rank, remarks, video
 * addresses, nested user and role objects, and two text notes. writeToParcel writes the strings,
 * ints and two nested Parcelables in one fixed sequence, the Parcel constructor reads them back in
 * the same sequence, and CREATOR routes unparceling through that constructor.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseObject;

public class SignupModel implements BaseObject, Parcelable {

    public String id;
    public String msg_id;
    public String role_id;
    public String star_info_id;
    public String star_info_name;
    public String star_users_id;
    public String star_users_type;
    public int rank;
    public int status_auth;
    public String auth_remark;
    public String video;
    public String video_big;
    public int status_video_auth;
    public String video_auth_remark;
    public BaseUser user_info;
    public MsgRoleModel role_info;
    public String evaluate_msg;// 评语
    public String select_user_msg;// 通知信息

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.msg_id);
        dest.writeString(this.role_id);
        dest.writeString(this.star_info_id);
        dest.writeString(this.star_info_name);
        dest.writeString(this.star_users_id);
        dest.writeString(this.star_users_type);
        dest.writeInt(this.rank);
        dest.writeInt(this.status_auth);
        dest.writeString(this.auth_remark);
        dest.writeString(this.video);
        dest.writeString(this.video_big);
        dest.writeInt(this.status_video_auth);
        dest.writeString(this.video_auth_remark);
        // writeParcelable stores the nested object's class name before its fields, so a null
        // user_info or role_info is written as null and comes back as null when read.
        dest.writeParcelable(this.user_info, flags);
        dest.writeParcelable(this.role_info, flags);
        dest.writeString(this.evaluate_msg);
        dest.writeString(this.select_user_msg);
    }

    public SignupModel() {
    }

    protected SignupModel(Parcel in) {
        this.id = in.readString();
        this.msg_id = in.readString();
        this.role_id = in.readString();
        this.star_info_id = in.readString();
        this.star_info_name = in.readString();
        this.star_users_id = in.readString();
        this.star_users_type = in.readString();
        this.rank = in.readInt();
        this.status_auth = in.readInt();
        this.auth_remark = in.readString();
        this.video = in.readString();
        this.video_big = in.readString();
        this.status_video_auth = in.readInt();
        this.video_auth_remark = in.readString();
        // Each nested read is given the class loader of the expected type so that the class name
        // stored by writeParcelable can be resolved; these two reads must stay between
        // video_auth_remark and evaluate_msg to match the write order.
        this.user_info = in.readParcelable(BaseUser.class.getClassLoader());
        this.role_info = in.readParcelable(MsgRoleModel.class.getClassLoader());
        this.evaluate_msg = in.readString();
        this.select_user_msg = in.readString();
    }

    public static final Parcelable.Creator<SignupModel> CREATOR = new SignupModelCreator();
}
