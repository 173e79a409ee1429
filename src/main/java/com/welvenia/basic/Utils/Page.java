package com.welvenia.basic.Utils;

/**
 * Paging state of a list: next() moves to the following page and marks it loading, loadSucc()
 * ends the load, noNext() records that the last page was reached.
 */
public class Page {

    public int pageNo = 0;
    /** The page asked for before the current one; a screen resets it with pageNo. */
    public int oldPageNo = 0;
    private boolean loading;
    public boolean hasNext = true;

    public void next() {
        // The page number rises before loading, so the first next() asks for page 1.
        pageNo++;
        loading = true;
    }

    public void loadSucc() {
        loading = false;
    }

    public void noNext() {
        hasNext = false;
        loading = false;
    }

    public boolean isFirstPage() {
        // Both 0, before any load, and 1 count as the first page.
        return pageNo <= 1;
    }

    public boolean isCanLoad() {
        // Stops a second request while one is running and any request after the last page.
        return hasNext && !loading;
    }

    public boolean isPageLoadding() {
        return loading;
    }
}
