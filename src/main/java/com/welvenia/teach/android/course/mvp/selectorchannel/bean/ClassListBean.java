package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import java.io.Serializable;

/**
 * One class in the parent selector: cid and cname from the server, checkState 0 unselected,
 * 1 partly selected, 2 selected.
 */
public class ClassListBean implements Serializable {
    public String cid;
    public String cname;
    /**
     * Starts at 0, unselected. The field is public, so writes can bypass setCheckState.
     */
    public int checkState;

    public String getCid() {
        return cid;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
