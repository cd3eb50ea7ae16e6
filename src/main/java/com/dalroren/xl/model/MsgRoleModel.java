/*
 * Holds one role within a message: its requirements, time fields, a status code and a
 * MsgProcessStep. It also holds the current user's sign-up state in hasSign, hasAuth, hasUpload
 * and signInfo. Derived methods turn sex into a display label, add up the two sign counters and
 * test the process step. It is parceled field by field, with nested SignupModel objects going
 * through their own Parcelable code, so writeToParcel and the parcel constructor must keep the
 * same order.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.dalroren.xl.net.jsonadapter.BooleanJsonAdapter;
import com.dalroren.xl.model.customenum.MsgProcessStep;
import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class MsgRoleModel implements BaseObject, Parcelable {
    public String id;
    public String name;
    public int msg_id;
    public int sex; // 1 男 2 女 0 不限
    public String age;
    public String nature;
    public String header_img;
    public long start_time; // 开始报名
    public long end_time; // 报名截至
    public long end_time_upload; //上传材料截止
    public long end_time_auth; //审核 授权截止
    public String role_require;
    public int status; // 1：等待报名  2：报名中  3： 报名截止  4：等待上传  5：上传结束
    public String image;
    public String intro;
    public String story;
    public String user_id;
    public String user_name;
    public int sort;
    public String audition;
    public MsgProcessStep process_step;
    /**
     * Decoded from JSON through BooleanJsonAdapter instead of Gson's default boolean handling.
     */
    @JsonAdapter(BooleanJsonAdapter.class)
    public boolean status_confirm;
    public int signs_count;
    public String day_surplus;
    /**
     * List of SignupModel entries, parceled as a typed list and rebuilt with SignupModel.CREATOR.
     */
    public List<SignupModel> signs_limit;


    //signup
    public boolean hasSign;//是否报名
    /**
     * Like hasSign and hasUpload, this is parceled as one byte, and any nonzero byte reads back as
     * true.
     */
    public boolean hasAuth;//是否授权
    public boolean hasUpload;//是否上传
    public SignupModel signInfo;
    public String agent_apply_star;
    public int reviewed_signs_count;
    public int video_signs_count;

    /**
     * Uses sex directly as an index into a three-element array, so 0, 1 and 2 map to the labels in
     * array order; for example, sex 2 gives "女". The range check means any other value, negative
     * ones included, returns an empty string instead of raising an index error.
     */
    public String getSexString() {
        if (sex == 1 || sex == 0 || sex == 2) {
            // as a user's sex (MsgDetailActivity compares the two): 1 男, 2 女; 0 either
            return new String[]{"不限", "男", "女"}[sex];
        }
        return "";
    }

    /**
     * Sum of reviewed_signs_count and video_signs_count; for example, 4 and 1 give 5.
     */
    public int getAuthCount() {
        return reviewed_signs_count + video_signs_count;
    }

    /**
     * True only for Step_score and Step_end; a null process_step gives false.
     */
    public boolean ableVideoPlay() {
        return process_step == MsgProcessStep.Step_score || process_step == MsgProcessStep.Step_end;
    }


    public MsgRoleModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.msg_id);
        dest.writeInt(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.nature);
        dest.writeString(this.header_img);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeLong(this.end_time_upload);
        dest.writeLong(this.end_time_auth);
        dest.writeString(this.role_require);
        dest.writeInt(this.status);
        dest.writeString(this.image);
        dest.writeString(this.intro);
        dest.writeString(this.story);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeInt(this.sort);
        dest.writeString(this.audition);
        // Written as the MsgProcessStep ordinal, or -1 for null, so decoding needs the enum's
        // constant order unchanged.
        dest.writeInt(this.process_step == null ? -1 : this.process_step.ordinal());
        dest.writeByte((byte) (this.status_confirm ? 1 : 0));
        dest.writeInt(this.signs_count);
        dest.writeString(this.day_surplus);
        // A null list is written as null and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.signs_limit);
        dest.writeByte((byte) (this.hasSign ? 1 : 0));
        dest.writeByte((byte) (this.hasAuth ? 1 : 0));
        dest.writeByte((byte) (this.hasUpload ? 1 : 0));
        // Written with its class name so a null signInfo survives the round trip; it is read back
        // with SignupModel's class loader.
        dest.writeParcelable(this.signInfo, flags);
        dest.writeString(this.agent_apply_star);
        dest.writeInt(this.reviewed_signs_count);
        dest.writeInt(this.video_signs_count);
    }

    protected MsgRoleModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.msg_id = in.readInt();
        this.sex = in.readInt();
        this.age = in.readString();
        this.nature = in.readString();
        this.header_img = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.end_time_upload = in.readLong();
        this.end_time_auth = in.readLong();
        this.role_require = in.readString();
        this.status = in.readInt();
        this.image = in.readString();
        this.intro = in.readString();
        this.story = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.sort = in.readInt();
        this.audition = in.readString();
        int tmpProcessStep = in.readInt();
        // -1 restores null; other values index MsgProcessStep.values().
        this.process_step = tmpProcessStep == -1 ? null : MsgProcessStep.values()[tmpProcessStep];
        this.status_confirm = in.readByte() != 0;
        this.signs_count = in.readInt();
        this.day_surplus = in.readString();
        this.signs_limit = in.createTypedArrayList(SignupModel.CREATOR);
        this.hasSign = in.readByte() != 0;
        this.hasAuth = in.readByte() != 0;
        this.hasUpload = in.readByte() != 0;
        this.signInfo = in.readParcelable(SignupModel.class.getClassLoader());
        this.agent_apply_star = in.readString();
        this.reviewed_signs_count = in.readInt();
        this.video_signs_count = in.readInt();
    }

    public static final Creator<MsgRoleModel> CREATOR = new Creator<MsgRoleModel>() {
        @Override
        public MsgRoleModel createFromParcel(Parcel source) {
            return new MsgRoleModel(source);
        }

        @Override
        public MsgRoleModel[] newArray(int size) {
            return new MsgRoleModel[size];
        }
    };
}
