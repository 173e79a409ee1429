/*
 * Holds one selectable content entry: cid, title, time and an int type, each with plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class ContentBean implements Serializable {
    private String cid;
    private String title;
    /**
     * select is the only field that does not describe the entry; it records whether the entry is
     * chosen and starts as false.
     */
    private boolean select;
    private String time;
    private int type;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
