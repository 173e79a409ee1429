/*
 * Holds one ToolMinorList reference that is fixed at construction, since no setter exists, and is
 * read back through getData.
 */
package com.welvenia.basic.Event;

import com.welvenia.basic.Base.ToolMinorList;

public class TooMinorItemEvent {

    private ToolMinorList data;

    public TooMinorItemEvent(ToolMinorList data) {
        this.data = data;
    }

    public ToolMinorList getData() {
        return data;
    }
}
