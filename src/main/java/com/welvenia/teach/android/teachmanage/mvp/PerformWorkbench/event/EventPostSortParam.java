package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event;

/**
 * Asks the analysis list to sort by a column (sort) in an order (0 descending, 1 ascending).
 */
public class EventPostSortParam {
    private String sort;
    private int order;

    public EventPostSortParam(String sort, int order) {
        this.sort = sort;
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public int getOrder() {
        return order;
    }
}
