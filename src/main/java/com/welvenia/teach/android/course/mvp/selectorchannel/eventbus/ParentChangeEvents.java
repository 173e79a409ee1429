/*
 * Carries one map of ParentContactBean values keyed by string; the constructor and setter keep the
 * caller's map object itself, so later changes to that map show through getParentMap.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.util.Map;

public class ParentChangeEvents {


    private Map<String,ParentContactBean> parentMap;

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
