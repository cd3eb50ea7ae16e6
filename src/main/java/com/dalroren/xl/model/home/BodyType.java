/*
 * Home entry type codes. The @SerializedName values let Gson fill BaseHomeBody's type from JSON,
 * and buildBody and toJson then switch on it. UN_RECOGNIZE (-1) matches no case there.
 */
package com.dalroren.xl.model.home;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;

public enum BodyType implements BaseObject {
    @SerializedName("-1")
    UN_RECOGNIZE(-1),
    @SerializedName("1")
    TYPE_GROUP(1),
    @SerializedName("2")
    TYPE_STAR(2),
    @SerializedName("3")
    TYPE_MSG(3),
    @SerializedName("4")
    TYPE_TOPIC(4),
    @SerializedName("5")
    TYPE_ACTION(5),
    @SerializedName("6")
    TYPE_ARTICLE(6),
    ;

    private int value;

    BodyType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
