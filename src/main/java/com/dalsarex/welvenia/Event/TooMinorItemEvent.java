/*
 * Wraps one ToolMinorList as given, null included, and getData returns that same reference.
 */
package com.dalsarex.welvenia.Event;

import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;

public class TooMinorItemEvent {
    private ToolMinorList data;

    public TooMinorItemEvent(ToolMinorList data) {
        this.data = data;
    }

    public ToolMinorList getData() {
        return data;
    }
}
