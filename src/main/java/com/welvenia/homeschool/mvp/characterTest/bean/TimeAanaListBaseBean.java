/*
 * Holds one entry of a character test timeline: time, title, description, int redpoint and flag
 * values, an informant string, term and child ids, and a list of child detail beans. It has
 * getters only, so ints stay 0 and strings and the list stay null unless filled from outside.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.util.List;
import java.io.Serializable;

public class TimeAanaListBaseBean implements Serializable {
    private String time;
    private int redpoint;
    private String title;
    private int flag;
    private String desc;
    private List<PassDetailsChildBean> childs;
    private String childid;
    private String termid;
    private String informant;

    public String getTime() {
        return time;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public String getTitle() {
        return title;
    }

    public int getFlag() {
        return flag;
    }

    public String getDesc() {
        return desc;
    }

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public String getChildid() {
        return childid;
    }

    public String getTermid() {
        return termid;
    }

    public String getInformant() {
        return informant;
    }
}
