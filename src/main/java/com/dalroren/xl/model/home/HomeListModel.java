/*
 * One page of the home feed: paging counters plus the entry list, whose JSON conversion goes
 * through HomeDatasJsonAdapter.
 */
package com.dalroren.xl.model.home;

import com.google.gson.annotations.JsonAdapter;
import com.dalroren.xl.net.jsonadapter.HomeDatasJsonAdapter;
import com.dalroren.xl.net.model.BaseObject;

import java.util.List;

public class HomeListModel implements BaseObject {
    public int page;
    public int pageSize;
    public int count;
    public String dateline;
    @JsonAdapter(HomeDatasJsonAdapter.class)
    public List<BaseHomeBody> list;

    public List<BaseHomeBody> getList() {
        return list;
    }

    /**
     * page + 1 is added before the string join, so page 2 gives "3".
     */
    public String getNext() {
        return page + 1 + "";
    }

    /**
     * For example, with page 2, pageSize 10 and count 25, 20 < 25 is true; on page 3, 30 < 25 is
     * false.
     */
    public boolean hasMore() {
        return page * pageSize < count;
    }
}
