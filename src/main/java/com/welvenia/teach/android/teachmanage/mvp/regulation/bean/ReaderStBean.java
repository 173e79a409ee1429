/*
 * Holds two lists of RegSystemBean, system and system2, each null until set; nothing here links or
 * merges the two.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class ReaderStBean implements Serializable{

    private List<RegSystemBean> system;
    private List<RegSystemBean> system2;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RegSystemBean> getSystem() {
        return system;
    }

    public void setSystem(List<RegSystemBean> system) {
        this.system = system;
    }

    public List<RegSystemBean> getSystem2() {
        return system2;
    }

    public void setSystem2(List<RegSystemBean> system2) {
        this.system2 = system2;
    }
}
