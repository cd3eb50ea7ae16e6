/*
 * A paged list response whose items Gson reads from the "resultMessage" field, with the nextpage
 * cursor deciding whether more pages follow.
 */
package com.dalroren.xl.net.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.IDataList;

import java.util.List;

public class DrugListModel<T> implements IDataList<T> {
    @SerializedName("resultMessage")
    public List<T> list;
    public String dateline;
    public String nextpage;

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public String getNext() {
        return nextpage;
    }

    @Override
    public boolean hasMore() {
        // Null, empty or "0" means no further page; "3" gives true.
        return !"0".equals(nextpage)&&!TextUtils.isEmpty(nextpage);
    }
}
