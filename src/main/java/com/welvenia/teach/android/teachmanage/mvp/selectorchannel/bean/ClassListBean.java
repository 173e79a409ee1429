package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;

/**
 * A class the parent selector lists: its id, its name and whether it is checked.
 */
public class ClassListBean implements Serializable {

    /**
     * These fields are public, so callers can set them without going through the setters.
     */
    public String cid;

    public String cname;

    public int checkState;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
