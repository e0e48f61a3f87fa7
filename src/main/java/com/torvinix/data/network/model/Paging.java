package com.torvinix.data.network.model;

import java.util.ArrayList;

/**
 * One page state of a list: the items loaded so far, the page to ask for next and whether more
 * may exist. A new instance asks for page 0 and expects more.
 */
public class Paging<T> {

    private ArrayList<T> arrList = new ArrayList<>();
    private int pageNumber = 0;
    private boolean hasMore = true;

    public ArrayList<T> getArrList() {
        return arrList;
    }

    public void addItemToList(ArrayList<T> items) {
        arrList.addAll(items);
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
