/*
 * Work category codes 1 to 8, with NONE (-1) as the fallback. Gson maps JSON values through
 * @SerializedName, valueof maps an int code to its constant, and getStringValue returns the
 * display label for a constant.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum WorkType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),
    @SerializedName("1")
    movie(1),
    @SerializedName("2")
    tv(2),
    @SerializedName("3")
    seti(3),
    @SerializedName("4")
    movie_net(4),
    @SerializedName("5")
    drama(5),
    @SerializedName("6")
    variety(6),
    @SerializedName("7")
    ad(7),
    @SerializedName("8")
    others(8),
    ;

    public int value;

    WorkType(int value) {
        this.value = value;
    }

    /**
     * Codes 0 and -1, and any code above 8, return NONE. For example, valueof(4) returns
     * movie_net.
     */
    public static WorkType valueof(int value) {
        switch (value) {
            case 1:
                return movie;
            case 2:
                return tv;
            case 3:
                return seti;
            case 4:
                return movie_net;
            case 5:
                return drama;
            case 6:
                return variety;
            case 7:
                return ad;
            case 8:
                return others;
            default:
                return NONE;
        }
    }

    /**
     * Switches on the stored code, so NONE reaches the end and returns an empty string. A new
     * constant needs a case in both switches, or valueof maps its code to NONE and it gets no
     * label.
     */
    public String getStringValue() {
        switch (value) {
            case 1:
                return "电影";
            case 2:
                return "电视剧";
            case 3:
                return "网络剧";
            case 4:
                return "网络电影";
            case 5:
                return "话剧";
            case 6:
                return "综艺";
            case 7:
                return "广告";
            case 8:
                return "其他";
        }
        return "";
    }
}
