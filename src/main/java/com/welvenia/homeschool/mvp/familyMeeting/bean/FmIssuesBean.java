/*
 * Pairs an int type with a list of name strings. Both have setters, and name stays null until
 * setName is called.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class FmIssuesBean implements Serializable {
    private int type;
    private List<String> name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }
}
