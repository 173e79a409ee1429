/*
 * Serializable event pairing an int type with an untyped List, stored and returned by reference.
 * Callers must know the element type, because the raw List enforces none.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.events;

import java.io.Serializable;
import java.util.List;

/** Sticky event carrying the teachers of one department. */
public class SingleDataEvent implements Serializable {
    private int type;
    private List list;

    public SingleDataEvent(int type, List list) {
        this.type = type;
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }
}
