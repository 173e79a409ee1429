/*
 * Pairs an int type with a list of SubManualItem entries; getList returns null until setList is
 * called, and setList keeps the caller's list object itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class SubManualWei implements Serializable {
    private int type;
    private List<SubManualItem> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SubManualItem> getList() {
        return list;
    }

    public void setList(List<SubManualItem> list) {
        this.list = list;
    }
}
