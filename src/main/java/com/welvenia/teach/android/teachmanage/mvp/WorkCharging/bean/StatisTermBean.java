/*
 * One term choice: termname has a setter while termid has only a getter, so outside code can
 * change the name but not the id.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class StatisTermBean implements Serializable {
    private String termname;

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }
    private String termid;

    public String getTermid() {
        return termid;
    }
}
