/*
 * Tells listeners what to refresh through one int page. The constants ALL (0) through NOTIFY (4)
 * name the pages, and the constructor accepts any int without checking its range.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

public class RefreshEventbus {
    public static final int ALL = 0;
    public static final int DETAIL= 1;
    public static final int SUBMIT = 2;
    public static final int HISTORY = 3;
    public static final int NOTIFY = 4;

    int page;

    public RefreshEventbus(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
