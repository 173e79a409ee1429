/*
 * Names a group and holds its CombinChildBean children; setChild stores the given list reference
 * without copying it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CombinData implements Serializable {
    private String name;
    private List<CombinChildBean> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CombinChildBean> getChild() {
        return child;
    }

    public void setChild(List<CombinChildBean> child) {
        this.child = child;
    }
}
