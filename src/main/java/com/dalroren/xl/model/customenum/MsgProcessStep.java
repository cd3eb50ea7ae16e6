/*
 * Process step codes that Gson reads through their @SerializedName values. The int code is private
 * and exposed through value(), and getStringValue turns it into a display label.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum MsgProcessStep implements BaseObject{

    @SerializedName("-1")
    UN_RECOGNIZE(-1),
    @SerializedName("0")
    Step_un_start(0),
    @SerializedName("1")
    Step_sign(1),
    @SerializedName("2")
    Step_upload(2),
    @SerializedName("3")
    Step_score(3),
    @SerializedName("4")
    Step_end(4),
    ;
    private int value;

    MsgProcessStep(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Steps 1 to 3 share one label, and UN_RECOGNIZE (-1) falls through the switch to an empty
     * string.
     */
    public String getStringValue() {
        switch (value) {
            case 0:
                return "报名未开始";
            case 1:
            case 2:
            case 3:
                return "筹备中";
            case 4:
                return "筹备结束";
        }
        return "";
    }
}
