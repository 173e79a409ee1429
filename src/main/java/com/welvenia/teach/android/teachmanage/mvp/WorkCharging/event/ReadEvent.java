package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event;

/**
 * Posted by a read/unread member tab with its total, so the screen can show the count on tab tabId.
 */
public class ReadEvent {
    private int total;
    private int tabId;

    /**
     * There are no setters, so total and tabId are fixed once constructed. Post a new event for
     * each change.
     */
    public ReadEvent(int total, int tabId) {
        this.total = total;
        this.tabId = tabId;
    }

    public int getTotal() {
        return total;
    }

    public int getTabId() {
        return tabId;
    }
}
