/*
 * Serializable set of three plain int counters for rules, notifications and news, matching the
 * object that OrganizationalDataWeek carries under data. A count that is never set reads as 0, so
 * a missing value cannot be told apart from a real zero.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Organizatiinbean implements Serializable {

    /**
     * rulesnum : 30
     * notifynum : 23
     * newsnum : 10
     */

    private int rulesnum;
    private int notifynum;
    private int newsnum;

    public int getRulesnum() {
        return rulesnum;
    }

    public void setRulesnum(int rulesnum) {
        this.rulesnum = rulesnum;
    }

    public int getNotifynum() {
        return notifynum;
    }

    public void setNotifynum(int notifynum) {
        this.notifynum = notifynum;
    }

    public int getNewsnum() {
        return newsnum;
    }

    public void setNewsnum(int newsnum) {
        this.newsnum = newsnum;
    }
}
