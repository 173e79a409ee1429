/*
 * A name and a check flag, both required by the only constructor. setCheck changes the flag on the
 * same instance, so switching a tab needs no new bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One tab of the tab line and whether it is chosen. */
public class TabLineBean implements Serializable {
    private String name;
    private boolean check;

    public TabLineBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
