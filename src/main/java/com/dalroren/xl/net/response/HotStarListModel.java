/*
 * Page of a list that also carries a title and description, with paging computed the same way as
 * DataListModel.
 */
package com.dalroren.xl.net.response;

import com.dalroren.xl.net.model.IDataList;

import java.util.List;

public class HotStarListModel<T> implements IDataList<T> {

    public String title;
    public String desc;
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
        // Page 1 yields "2", whether or not hasMore is true.
        return (page + 1)+"";
    }

    @Override
    public boolean hasMore() {
        boolean more = false;
        try {
           // A full last page stops paging: page 1, pageSize 10, count 10 gives 10 < 10, which is
           // false.
           more = page*pageSize < count;
        }catch (Exception e){}
        return more;
    }
}
