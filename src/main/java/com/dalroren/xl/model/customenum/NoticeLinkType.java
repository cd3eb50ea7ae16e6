/*
 * Notice link codes. Gson maps JSON values through @SerializedName, and valueof turns an int code
 * back into its constant.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum NoticeLinkType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),
    @SerializedName("0")
    UnDo(0),
    @SerializedName("1")
    Info(1),
    @SerializedName("2")
    Upload(2),
    @SerializedName("3")
    ViewVideo(3);


    public int value;

    NoticeLinkType(int value) {
        this.value = value;
    }

    /**
     * Code 0 maps to UnDo, and every code outside 0 to 3, including -1, returns NONE.
     */
    public static NoticeLinkType valueof(int value) {
        switch (value) {
            case 0:
                return UnDo;
            case 1:
                return Info;
            case 2:
                return Upload;
            case 3:
                return ViewVideo;
            default:
                return NONE;
        }
    }
}
