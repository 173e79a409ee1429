package com.welvenia.basic.Widget.commonFormExt.Observer.event;

/**
 * Event of the related-record picker: 101 carries the chosen record kind (obj), 102 a date span
 * (obj start, obj2 end).
 */
public class RelRecordEvent {
    private final int type;
    private final Object obj;
    private final Object obj2;

    /**
     * For events with a single value; getObj2 then returns null.
     */
    public RelRecordEvent(int type, Object obj) {
        this(type, obj, null);
    }

    public RelRecordEvent(int type, Object obj, Object obj2) {
        this.type = type;
        this.obj = obj;
        this.obj2 = obj2;
    }

    public int getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }

    public Object getObj2() {
        return obj2;
    }
}
