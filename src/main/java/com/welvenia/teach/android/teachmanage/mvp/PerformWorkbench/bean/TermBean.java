/*
 * Mutable record of one term: its name, start time, end time and id, all strings.
 * InitSchoolBean.TermBean extends it without adding fields, and TermReponseBean.DataBean lists it
 * directly. The times are text, so any date comparison needs parsing first.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;

public class TermBean implements Serializable {
    private String termname;
    private String starttime;
    private String endtime;
    private String termid;

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }
}
