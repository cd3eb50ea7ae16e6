/*
 * Models one selectable filter option, either a labelled range with min and max as strings or a
 * labelled single value in val, with isSelect marking the current choice. The static factories
 * build new lists of age, height and sex options on each call, so setting isSelect in one list
 * leaves every other list untouched. Equality uses name only, so an option equals the option with
 * the same name in a freshly built list.
 */
package com.dalroren.xl.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalroren.xl.net.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class ScanParamModel implements BaseObject, Parcelable {
    public String name;
    public String val;
    public String min;
    public String max;
    public boolean isSelect;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        return name.equals(((ScanParamModel) obj).name);
    }

    /**
     * Builds five decade options from newest to oldest, with min and max as year strings. For
     * example, "90后" has min 1990 and max 2000. Neighbouring ranges share their boundary year, so
     * 2000 is the max of one option and the min of the next.
     */
    public static List<ScanParamModel> getAgeParam() {
        List<ScanParamModel> list = new ArrayList<>();
        ScanParamModel model10 = new ScanParamModel();
        model10.name = "10后";
        model10.min = "2010";
        model10.max = "2020";
        list.add(model10);
        ScanParamModel model00 = new ScanParamModel();
        model00.name = "00后";
        model00.min = "2000";
        model00.max = "2010";
        list.add(model00);
        ScanParamModel model90 = new ScanParamModel();
        model90.name = "90后";
        model90.min = "1990";
        model90.max = "2000";
        list.add(model90);
        ScanParamModel model80 = new ScanParamModel();
        model80.name = "80后";
        model80.min = "1980";
        model80.max = "1990";
        list.add(model80);
        ScanParamModel model70 = new ScanParamModel();
        model70.name = "70后";
        model70.min = "1970";
        model70.max = "1980";
        list.add(model70);
        return list;
    }

    /**
     * Builds eight height options in centimetres from shortest to tallest. The first has min left
     * empty and the last has max left empty, for example "<150cm" with max "150". Up to 165,
     * neighbouring options share their boundary value. From 166 on, each min is one more than the
     * previous max.
     */
    public static List<ScanParamModel> getHeightParam() {
        List<ScanParamModel> list = new ArrayList<>();
        ScanParamModel modelDown150 = new ScanParamModel();
        modelDown150.name = "<150cm";
        modelDown150.min = "";
        modelDown150.max = "150";
        list.add(modelDown150);
        ScanParamModel model150 = new ScanParamModel();
        model150.name = "150cm-155cm";
        model150.min = "150";
        model150.max = "155";
        list.add(model150);
        ScanParamModel model155 = new ScanParamModel();
        model155.name = "155cm-160cm";
        model155.min = "155";
        model155.max = "160";
        list.add(model155);
        ScanParamModel model160 = new ScanParamModel();
        model160.name = "160cm-165cm";
        model160.min = "160";
        model160.max = "165";
        list.add(model160);
        ScanParamModel model166 = new ScanParamModel();
        model166.name = "166cm-170cm";
        model166.min = "166";
        model166.max = "170";
        list.add(model166);
        ScanParamModel model171 = new ScanParamModel();
        model171.name = "171cm-175cm";
        model171.min = "171";
        model171.max = "175";
        list.add(model171);
        ScanParamModel model176 = new ScanParamModel();
        model176.name = "176cm-180cm";
        model176.min = "176";
        model176.max = "180";
        list.add(model176);
        ScanParamModel modelUp180 = new ScanParamModel();
        modelUp180.name = ">180cm";
        modelUp180.min = "180";
        modelUp180.max = "";
        list.add(modelUp180);
        return list;
    }

    /**
     * Builds two single-value options: val "1" for 男 and "2" for 女. min and max stay null.
     */
    public static List<ScanParamModel> getSexParam() {
        ScanParamModel modelMan = new ScanParamModel();
        modelMan.name = "男";
        modelMan.val = "1";
        ScanParamModel modelWoman = new ScanParamModel();
        modelWoman.name = "女";
        modelWoman.val = "2";
        List<ScanParamModel> list = new ArrayList<>();
        list.add(modelMan);
        list.add(modelWoman);
        return list;
    }

    /**
     * Compares val with "1", so the 男 option from getSexParam gives true and the 女 option gives
     * false.
     */
    public boolean isMale() {
        return val.equals("1");
    }


    public ScanParamModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.val);
        dest.writeString(this.min);
        dest.writeString(this.max);
        // Stored as one byte, 1 for selected; any nonzero byte reads back as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the four strings and the flag in the same order writeToParcel writes them.
     */
    protected ScanParamModel(Parcel in) {
        this.name = in.readString();
        this.val = in.readString();
        this.min = in.readString();
        this.max = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<ScanParamModel> CREATOR = new Creator<ScanParamModel>() {
        @Override
        public ScanParamModel createFromParcel(Parcel source) {
            return new ScanParamModel(source);
        }

        @Override
        public ScanParamModel[] newArray(int size) {
            return new ScanParamModel[size];
        }
    };
}
