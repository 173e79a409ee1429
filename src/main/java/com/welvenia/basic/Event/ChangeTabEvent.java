/*
 * Immutable event carrying one integer tab type, set in the constructor and read only through
 * getType.
 */
package com.welvenia.basic.Event;

public class ChangeTabEvent {

    private int type;

    public ChangeTabEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
