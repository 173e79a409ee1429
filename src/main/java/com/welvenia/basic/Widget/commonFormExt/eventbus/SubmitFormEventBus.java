package com.welvenia.basic.Widget.commonFormExt.eventbus;

/**
 * Sticky event for the submit-form page: a type (201 load) and its values in order (record id,
 * request code/position, flow dt parameters and, optionally, the server reply), read back by index.
 */
public class SubmitFormEventBus {
    private int type;
    private Object[] obj;

    /**
     * Called with no values, obj is an empty array, not null. A single Object[] argument is
     * spread, and that same array is kept, not copied.
     */
    public SubmitFormEventBus(int type, Object... obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored array itself, so changing an element changes the event for every later
     * reader.
     */
    public Object[] getObj() {
        return obj;
    }
}
