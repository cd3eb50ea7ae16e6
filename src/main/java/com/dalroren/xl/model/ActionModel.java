/*
 * Holds one feed post: text, images or a video, like and hot counts, the posting user, and the
 * viewer's followed and liked flags. The object arrives as a BaseObject and travels between
 * screens as a Parcelable. The parcel constructor and writeToParcel must keep the same field
 * order. Helper getters derive what the UI needs: a video post returns null from getImgData and a
 * one-item MediaModel from getVideo, while getTags keeps only the first tag.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.model.customenum.ActionType;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class ActionModel implements BaseObject, Parcelable {

    public String id;
    public String uid;

    public String content;

    //图片+视频
    private String img;
    public String video;

    public int num_like;
    public int hot;
    public BaseUser user;
    public String add_time;
    private String tags;
    private List<MediaModel> imgs;


    public MsgModel msg_data;
    public String action_comment_count;
    public String likename;

    public ActionType type;

    public boolean followed;
    public boolean liked;


    protected ActionModel(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.content = in.readString();
        this.img = in.readString();
        this.video = in.readString();
        this.num_like = in.readInt();
        this.hot = in.readInt();
        // readParcelable restores null when a null user was written, so user can still be null
        // after a round trip.
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
        this.add_time = in.readString();
        this.tags = in.readString();
        // A null imgs list is written as a null marker and comes back as null, not as an empty
        // list.
        this.imgs = in.createTypedArrayList(MediaModel.CREATOR);
        this.msg_data = in.readParcelable(MsgModel.class.getClassLoader());
        this.action_comment_count = in.readString();
        this.likename = in.readString();
        // Each boolean travels as one byte: 1 for true, 0 for false; any nonzero byte reads back
        // as true.
        this.followed = in.readByte() != 0;
        this.liked = in.readByte() != 0;
    }

    /**
     * Video posts return null even when imgs is filled, so callers must handle null here as well
     * as an empty list.
     */
    public List<MediaModel> getImgData() {
        if (isVideo()) return null;
        return imgs;
    }

    /**
     * Keeps only the text before the first comma: "a,b" gives "a". A null tags makes split throw,
     * and the catch turns that into "".
     */
    public String getTags() {
        try {
            return tags.split(",")[0];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a new MediaModel on every call, typed as Video and pointing at the video URL; changes
     * to it are not stored back here.
     */
    public MediaModel getVideo() {
        MediaModel media = new MediaModel();
        media.type = MediaType.Video;
        media.url = video;
        return media;
    }

    /**
     * Appends a fixed query suffix to the video URL; the result is only meaningful when isVideo is
     * true.
     */
    public String getVideoImg() {
        return video + "?vframe/jpg/offset/1/w/320/h/378";
    }

    /**
     * True for any non-null, non-empty video string; this is the test that decides getImgData
     * returns null.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(video);

    }

    /**
     * Order must match the parcel constructor field for field; a mismatch shifts every later read
     * onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.content);
        dest.writeString(this.img);
        dest.writeString(this.video);
        dest.writeInt(this.num_like);
        dest.writeInt(this.hot);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.add_time);
        dest.writeString(this.tags);
        dest.writeTypedList(this.imgs);
        dest.writeParcelable(this.msg_data, flags);
        dest.writeString(this.action_comment_count);
        dest.writeString(this.likename);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
    }

    public ActionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActionModel> CREATOR = new ActionModelCreator();
}
