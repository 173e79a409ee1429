/*
 * Extends ClassSolitaireDetailsBean with two counts, a percentage string and two lists of its User
 * type; the accessors only read and replace fields.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import java.io.Serializable;
import java.util.List;

public class ClassSolitaireStatisticsDetailsBean extends ClassSolitaireDetailsBean implements Serializable {

    private int snum;
    private int snum2;
    /**
     * Kept as text and never computed from snum or snum2 in this class, so it holds exactly the
     * value that was set.
     */
    private String percent;
    private List<User> susers;
    private List<User> susers2;


    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }

    public int getSnum2() {
        return snum2;
    }

    public void setSnum2(int snum2) {
        this.snum2 = snum2;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public List<User> getSusers() {
        return susers;
    }

    public void setSusers(List<User> susers) {
        this.susers = susers;
    }

    public List<User> getSusers2() {
        return susers2;
    }

    public void setSusers2(List<User> susers2) {
        this.susers2 = susers2;
    }
}
