package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

/**
 * One class of the class search list (requestClassList); checkState 0 unchecked, 1 partly, 2 checked.
 */
public class ClassListBean implements Serializable {
    /**
     * Fields are public, and setCheckState takes any int; nothing checks the 0..2 range.
     */
    public int checkState;
    public String cid;
    public String cname;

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
