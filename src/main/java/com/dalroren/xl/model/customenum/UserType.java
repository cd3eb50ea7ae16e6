/*
 * User role codes. Gson maps JSON values to constants through @SerializedName, valueof maps an int
 * code to its constant, and getStringValue gives each role a display label.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum UserType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),
    @SerializedName("0")
    Nomal(0),
    @SerializedName("1")
    Star(1),
    @SerializedName("2")
    Agent(2),
    @SerializedName("3")
    Director(3);
    public int value;

    UserType(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 3 return NONE.
     */
    public static UserType valueof(int value) {
        switch (value) {
            case 0:
                return Nomal;
            case 1:
                return Star;
            case 2:
                return Agent;
            case 3:
                return Director;
            default:
                return NONE;
        }
    }

    /**
     * Switches on the stored code, so NONE (-1) matches no case and returns an empty string.
     */
    public String getStringValue() {
        switch (value) {
            case 0:
                return "粉丝";
            case 1:
                return "艺人";
            case 2:
                return "经纪人";
            case 3:
                return "选角导演";
        }
        return "";
    }
}
