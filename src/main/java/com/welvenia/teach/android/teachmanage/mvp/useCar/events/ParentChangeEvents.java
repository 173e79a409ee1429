/*
 * Wraps a single String-keyed map of ParentContactBean entries. The constructor and setter keep
 * the caller's map itself, so entries added or removed later show up for every holder.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.util.Map;

public class ParentChangeEvents {
    private Map<String, ParentContactBean> parentMap;

    public ParentChangeEvents(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }
}
