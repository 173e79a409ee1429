/*
 * Carries only the chosen-parent map, keyed by string, from sender to receiver. The map is stored
 * by reference without copying, so edits made on either side are shared.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.util.Map;

/**
 * @note：家校接龍：改變家長(zhǎng)狀態(tài)
 */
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
