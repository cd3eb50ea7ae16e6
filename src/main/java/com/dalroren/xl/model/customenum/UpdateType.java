/*
 * Update type codes, with NONE (-1) as the fallback. Gson reads them through @SerializedName, and
 * valueof maps an int to its constant.
 */
package com.dalroren.xl.model.customenum;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum UpdateType implements BaseObject{

    @SerializedName("-1")
    NONE(-1),
    @SerializedName("0")
    UPDATE_NO(0),
    @SerializedName("1")
    UPDATE_OK(1),
    @SerializedName("2")
    UPDATE_MUST(2);

    public int value;

    UpdateType(int value) {
        this.value = value;
    }

    /**
     * For example, valueof(2) returns UPDATE_MUST, while -1, 3 or any other unknown code returns
     * NONE.
     */
    public static UpdateType valueof(int value) {
        switch (value) {
            case 0:
                return UPDATE_NO;
            case 1:
                return UPDATE_OK;
            case 2:
                return UPDATE_MUST;
            default:
                return NONE;
        }
    }
}
