/*
 * Mutable serializable pair of strings, a checkvalue and a name, with a getter and setter for
 * each.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import java.io.Serializable;

public class TheViolationsSonListData implements Serializable {
    private String checkvalue;
    private String name;

    public String getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
