/*
 * One page of a server list, with paging worked out from page, pageSize and count.
 */
package com.dalroren.xl.net.model;

import java.util.List;

public class DataListModel<T> implements IDataList<T> {

    public List<T> list;
    public int count;
    public String dateline;

    public int page;
    public int pageSize;

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public String getNext() {
        // Next page number as a string; page 3 gives "4".
        return (page + 1)+"";
    }

    @Override
    public boolean hasMore() {
        boolean more = false;
        try {
           // Page 2 with pageSize 20 and count 45 gives 40 < 45, so true.
           more = page*pageSize < count;
        }catch (Exception e){}
        return more;
    }
}
