/*
 * Pairs an rid with a name, both Strings that stay null until set, with nothing beyond getters and
 * setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class DecressStatisticsTimeBean implements Serializable {
    private String rid;
    private String name;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
