/*
 * Holds a user's profile and passes it between Android components as a Parcelable. The profile
 * covers identity, body data, schedule, agent contacts, media lists, work history and sign-up
 * flags. Gson reads four boolean flags through BooleanJsonAdapter. Helper methods derive display
 * values: sized avatar and logo addresses, a sex label and an introduction-video frame address,
 * plus checks for birthday editing and photos. writeToParcel and the Parcel constructor must
 * handle the fields in the same fixed sequence, which ends with the flag-prefixed
 * edit_birthday_time and then age.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.dalroren.xl.net.jsonadapter.BooleanJsonAdapter;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

/**
 * 用户人物信息
 */
public class UserInfoModel implements BaseObject, Parcelable {

    public String id;
    public String name;
    public String star_name;
    /**
     * Private, so outside code reaches it only through getHead_img(int), which decides whether a
     * size suffix is added.
     */
    private String head_img;
    public String intro;
    public String cardno;
    public int sex;
    public String birthday;
    public int identity_type;
    public String identity_img;
    // 年龄
    public String age;
    public int year;
    public String height;
    public String weight;
    public String language;
    public String nation;
    public String home_place;
    public String native_place;
    public String school;
    public String company;
    public String speciality;
    public String logo;
    public String logo_land;
    public String schedule_start;// 日程安排开始周
    public String schedule_end;// 日程安排结束周
    public String desc_like;
    public String agent;
    public String agent_phone;// 经纪人电话
    public String phone;
    public String star;
    public List<MediaModel> live;
    public List<MediaModel> stage;
    public List<MediaModel> video;
    public List<WorkModel> works;
    public BaseUser user;
    public String brokerage_agency;// 经纪公司
    public String my_introduce;// 个人介绍视频
    public String star_id;// 关联的演员id
    public String star_agent_id;// 经纪人id
    /**
     * Gson reads this field, and the three flags after it, through BooleanJsonAdapter instead of
     * its default boolean handling.
     */
    @JsonAdapter(value = BooleanJsonAdapter.class)
    public boolean enable_sign;// 是否可报名
    @JsonAdapter(value = BooleanJsonAdapter.class)
    public boolean already_sign;// 是否已报名
    @JsonAdapter(value = BooleanJsonAdapter.class)
    public boolean have_video;// 是否有自我介绍视频
    @JsonAdapter(value = BooleanJsonAdapter.class)
    public boolean group_sign;// 是否已经加入通讯组
    /**
     * edit_birthday_time == null ? 可以编辑
     * edit_birthday_time <= 0 ? 可以编辑
     */
    public Integer edit_birthday_time;

    /**
     * null is tested first, so the comparison never unboxes a null Integer; e.g. null or 0 gives
     * true, 3 gives false.
     */
    public boolean canEditBirthday() {
        return edit_birthday_time == null || edit_birthday_time <= 0;
    }

    /**
     * Only addresses containing xlimg get a suffix: size 2 appends -w100h100, size 3 appends
     * -w72h72, and size 1 or any other value appends -w200h200; other addresses are returned
     * unchanged. head_img must be non-null, since contains is called on it directly.
     */
    public String getHead_img(int size) {
        if (head_img.contains("xlimg")) {
            switch (size) {
                case 1:
                    return head_img + "-w200h200";
                case 2:
                    return head_img + "-w100h100";
                case 3:
                    return head_img + "-w72h72";
                default:
                    return head_img + "-w200h200";
            }
        } else return head_img;
    }

    /**
     * Appends a fixed width suffix to logo without looking at its content; getLogoBig and
     * getLogoSmall differ only in their suffix, -w800 and -w300.
     */
    public String getLogo() {
        return logo + "-w600";
    }

    public String getLogoBig() {
        return logo + "-w800";
    }

    public String getLogoSmall() {
        return logo + "-w300";
    }

    /**
     * Maps 0, 1 and 2 to the Chinese labels for unknown, male and female; any other value yields
     * an empty string.
     */
    public String getSexString() {
        switch (sex) {
            case 0:
                return "未知";
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "";
        }
    }

    /**
     * Appends the fixed ?vframe/jpg/offset/1 query to the my_introduce address, with no check for
     * a missing video.
     */
    public String getIntroduceImg() {
        return my_introduce + "?vframe/jpg/offset/1";
    }

    /**
     * True if stage or live holds at least one item, and a non-empty stage short-circuits. Any
     * exception, such as a null list, is caught and gives true; e.g. an empty stage with a null
     * live returns true.
     */
    public boolean isPhotoOk() {
        try {
            return stage.size() != 0 || live.size() != 0;
        } catch (Exception e) {
            return true;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor exactly; age is written last although it
     * is declared near the top, so a field added on one side must go in the same position on the
     * other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.star_name);
        dest.writeString(this.head_img);
        dest.writeString(this.intro);
        dest.writeString(this.cardno);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeInt(this.identity_type);
        dest.writeString(this.identity_img);
        dest.writeInt(this.year);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.language);
        dest.writeString(this.nation);
        dest.writeString(this.home_place);
        dest.writeString(this.native_place);
        dest.writeString(this.school);
        dest.writeString(this.company);
        dest.writeString(this.speciality);
        dest.writeString(this.logo);
        dest.writeString(this.logo_land);
        dest.writeString(this.schedule_start);
        dest.writeString(this.schedule_end);
        dest.writeString(this.desc_like);
        dest.writeString(this.agent);
        dest.writeString(this.agent_phone);
        dest.writeString(this.phone);
        dest.writeString(this.star);
        // Typed lists store only element data, so each one is read back with the matching CREATOR:
        // MediaModel for the three media lists, then WorkModel for works.
        dest.writeTypedList(this.live);
        dest.writeTypedList(this.stage);
        dest.writeTypedList(this.video);
        dest.writeTypedList(this.works);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.brokerage_agency);
        dest.writeString(this.my_introduce);
        dest.writeString(this.star_id);
        dest.writeString(this.star_agent_id);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.enable_sign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.already_sign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.have_video ? (byte) 1 : (byte) 0);
        dest.writeByte(this.group_sign ? (byte) 1 : (byte) 0);
        // A presence byte comes before the nullable Integer: 0 means null and nothing follows, 1
        // means an int comes next; e.g. 5 is written as byte 1 then int 5.
        if (this.edit_birthday_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.edit_birthday_time);
        }
        dest.writeString(this.age);
    }

    public UserInfoModel() {
    }

    protected UserInfoModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.star_name = in.readString();
        this.head_img = in.readString();
        this.intro = in.readString();
        this.cardno = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.identity_type = in.readInt();
        this.identity_img = in.readString();
        this.year = in.readInt();
        this.height = in.readString();
        this.weight = in.readString();
        this.language = in.readString();
        this.nation = in.readString();
        this.home_place = in.readString();
        this.native_place = in.readString();
        this.school = in.readString();
        this.company = in.readString();
        this.speciality = in.readString();
        this.logo = in.readString();
        this.logo_land = in.readString();
        this.schedule_start = in.readString();
        this.schedule_end = in.readString();
        this.desc_like = in.readString();
        this.agent = in.readString();
        this.agent_phone = in.readString();
        this.phone = in.readString();
        this.star = in.readString();
        this.live = in.createTypedArrayList(MediaModel.CREATOR);
        this.stage = in.createTypedArrayList(MediaModel.CREATOR);
        this.video = in.createTypedArrayList(MediaModel.CREATOR);
        this.works = in.createTypedArrayList(WorkModel.CREATOR);
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
        this.brokerage_agency = in.readString();
        this.my_introduce = in.readString();
        this.star_id = in.readString();
        this.star_agent_id = in.readString();
        this.enable_sign = in.readByte() != 0;
        this.already_sign = in.readByte() != 0;
        this.have_video = in.readByte() != 0;
        this.group_sign = in.readByte() != 0;
        // The int is read only when the presence byte is non-zero; reading it unconditionally
        // would misalign the final age read.
        if (in.readByte() == 0) {
            this.edit_birthday_time = null;
        } else {
            this.edit_birthday_time = in.readInt();
        }
        this.age = in.readString();
    }

    public static final Parcelable.Creator<UserInfoModel> CREATOR = new UserInfoModelCreator();
}
