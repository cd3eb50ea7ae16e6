/*
 * Media type codes: each constant keeps its int code, and @SerializedName lets Gson map the
 * matching JSON value to that constant.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum MediaType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),

    @SerializedName("1")
    Live(1),
    @SerializedName("2")
    Stage(2),
    @SerializedName("3")
    Video(3);


    public int value;

    MediaType(int value) {
        this.value = value;
    }

    /**
     * Codes outside 1 to 3, such as 0 or -1, all return NONE.
     */
    public static MediaType valueof(int value) {
        switch (value) {
            case 1:
                return Live;
            case 2:
                return Stage;
            case 3:
                return Video;
            default:
                return NONE;
        }
    }
}
