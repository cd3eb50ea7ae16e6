/*
 * Holds one work entry: names, type and role-level codes, visibility fields, and two media lists
 * for images and videos. getMedias joins the two lists for display. writeToParcel and the Parcel
 * constructor exchange all fields in one fixed order, with stage before video.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品经历模型
 */
public class WorkModel implements BaseObject, Parcelable {

    public String id;
    public String star_id;
    public String work_logo;
    public String work_name;
    public int work_type;// 作品类型
    public String work_form;// 作品形式
    public String work_role;
    public int work_role_degree;// 角色级别
    public String coactor;
    public String director;
    public int is_view;// 是否可见
    public String view_time;// 可见时间
    /**
     * Both lists start empty, so getMedias works on a default-built instance; after unparceling
     * they can be null if null lists were written.
     */
    public List<MediaModel> stage = new ArrayList<>();// 图片
    public List<MediaModel> video = new ArrayList<>();// 视频

    /**
     * 合并视频与图片数据源
     */
    public List<MediaModel> getMedias() {
        // A new list is built on each call with all videos first, then all images; e.g. 2 videos
        // and 3 images give 5 entries, with the videos at indexes 0 and 1. A null stage or video
        // list makes addAll throw.
        List<MediaModel> list = new ArrayList<>();
        list.addAll(video);
        list.addAll(stage);
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.star_id);
        dest.writeString(this.work_logo);
        dest.writeString(this.work_name);
        dest.writeInt(this.work_type);
        dest.writeString(this.work_form);
        dest.writeString(this.work_role);
        dest.writeInt(this.work_role_degree);
        dest.writeString(this.coactor);
        dest.writeString(this.director);
        dest.writeInt(this.is_view);
        dest.writeString(this.view_time);
        // The image list is written before the video list to match the constructor's read order,
        // and both are read back with MediaModel.CREATOR because typed lists store no class names.
        dest.writeTypedList(this.stage);
        dest.writeTypedList(this.video);
    }

    public WorkModel() {
    }

    protected WorkModel(Parcel in) {
        this.id = in.readString();
        this.star_id = in.readString();
        this.work_logo = in.readString();
        this.work_name = in.readString();
        this.work_type = in.readInt();
        this.work_form = in.readString();
        this.work_role = in.readString();
        this.work_role_degree = in.readInt();
        this.coactor = in.readString();
        this.director = in.readString();
        this.is_view = in.readInt();
        this.view_time = in.readString();
        this.stage = in.createTypedArrayList(MediaModel.CREATOR);
        this.video = in.createTypedArrayList(MediaModel.CREATOR);
    }

    public static final Parcelable.Creator<WorkModel> CREATOR = new WorkModelCreator();
}
