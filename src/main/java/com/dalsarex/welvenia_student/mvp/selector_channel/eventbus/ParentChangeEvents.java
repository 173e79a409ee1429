/*
 * Wraps one map from String keys to ParentContactBean values. The constructor and setter store the
 * reference they are given, and the getter returns it unchanged. No copy is taken, and a null map
 * is kept as null.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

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
