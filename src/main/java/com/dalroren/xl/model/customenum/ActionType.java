/*
 * Action type codes for both Gson and code: each constant carries its int code, and
 * @SerializedName lets Gson map the matching JSON value to it.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum ActionType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),
    @SerializedName("1")

    Action(1),
    @SerializedName("2")
    Msg(2),
    @SerializedName("3")
    Sign_Notice(3);


    public int value;

    ActionType(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1, 2 or 3, including -1 and 0, falls back to NONE.
     */
    public static ActionType valueof(int value) {
        switch (value) {
            case 1:
                return Action;
            case 2:
                return Msg;
            case 3:
                return Sign_Notice;
            default:
                return NONE;
        }
    }
}
