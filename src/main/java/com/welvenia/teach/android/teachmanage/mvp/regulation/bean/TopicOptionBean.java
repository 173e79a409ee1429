/*
 * Serializable holder for one option as received: its id, its title, a select value and a flag
 * kept as strings, and an int state. It has no logic, and fields keep whatever was set, with null
 * and 0 as defaults.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One option of a topic as the server gives it. */
public class TopicOptionBean implements Serializable {
    private String selectid;
    private String title;
    private String select;
    private String flag;
    /**
     * Unlike flag and select, state is an int, so an unset state reads 0 rather than null.
     */
    private int state;

    public String getSelectid() {
        return selectid;
    }

    public void setSelectid(String selectid) {
        this.selectid = selectid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
