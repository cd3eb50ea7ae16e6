/*
 * Paged list contract: the items, the next page key, and whether more remain.
 */
package com.dalroren.xl.net.model;

import java.util.List;

public interface IDataList<T> extends BaseObject{

    List<T> getList();

    String getNext();

    boolean hasMore();

}
