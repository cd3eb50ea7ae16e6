/*
 * Holds one notice with a title, content, read status and link type, plus a private link_ext JSON
 * string that getLink_ext turns into a LinkExtModel on demand. The raw JSON is what gets parceled,
 * so each getLink_ext call decodes it again and returns a new object. link_type is parceled by
 * ordinal, with -1 for null.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.model.customenum.NoticeLinkType;
import com.dalroren.xl.net.model.BaseObject;

public class MsgNoticeModel implements BaseObject, Parcelable {
    public String id;
    public String uid;
    public String title;
    public String content;
    public String read_status;
    public NoticeLinkType link_type;
    private String link_ext;
    /**
     * link_type为self无此字段
     * link_ext：{"role_id":"任务id","star_id":"演员id"}
     * link_type为complaint_self现在兼容旧版本需要加一个link_msg
     * link_type为complaint_self之前的link_ext为空
     */
    public String link_msg;

    public MsgNoticeModel() {
    }

    /**
     * Decodes link_ext with the shared Gson instance and returns null if decoding throws, because
     * any exception is swallowed. A null link_ext also gives null. With
     * {"role_id":"5","star_id":"9"} it returns a model holding those two ids.
     */
    public LinkExtModel getLink_ext() {
        LinkExtModel linkExt = null;
        try {
            linkExt = GsonProvider.getGson().fromJson(link_ext, LinkExtModel.class);
        } catch (Exception e) {
        }
        return linkExt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.read_status);
        // Stored as the NoticeLinkType ordinal, or -1 for null, so decoding relies on the enum
        // keeping its constant order.
        dest.writeInt(this.link_type == null ? -1 : this.link_type.ordinal());
        dest.writeString(this.link_ext);
        dest.writeString(this.link_msg);
    }

    protected MsgNoticeModel(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.read_status = in.readString();
        int tmpLink_type = in.readInt();
        // -1 restores null; other values index NoticeLinkType.values().
        this.link_type = tmpLink_type == -1 ? null : NoticeLinkType.values()[tmpLink_type];
        this.link_ext = in.readString();
        this.link_msg = in.readString();
    }

    public static final Creator<MsgNoticeModel> CREATOR = new Creator<MsgNoticeModel>() {
        @Override
        public MsgNoticeModel createFromParcel(Parcel source) {
            return new MsgNoticeModel(source);
        }

        @Override
        public MsgNoticeModel[] newArray(int size) {
            return new MsgNoticeModel[size];
        }
    };
}
