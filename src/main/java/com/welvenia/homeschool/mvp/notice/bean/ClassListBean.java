/*
 * A class in a checkable list: its public id, name and checkState. checkState is the only field
 * with a setter.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class ClassListBean implements Serializable {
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
