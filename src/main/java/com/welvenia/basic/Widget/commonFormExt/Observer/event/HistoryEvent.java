package com.welvenia.basic.Widget.commonFormExt.Observer.event;

/**
 * Sticky event for the form history page: a type (200 refresh, -1 ...) and its values in order
 * (record id, request code/position, input controls, flow dt parameters and, optionally, the
 * server reply), read back by index.
 */
public class HistoryEvent {
    private int type;
    private Object[] obj;

    /**
     * Values are read back by index, so senders and readers must agree on their order. Passing
     * none gives an empty array.
     */
    public HistoryEvent(int type, Object... obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public Object[] getObj() {
        return obj;
    }
}
