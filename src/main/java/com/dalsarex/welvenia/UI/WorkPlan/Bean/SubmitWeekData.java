/*
 * One row of weekly self-rating input: percent, self progress and self quality as strings,
 * alongside a tid. No value is checked or normalised.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

public class SubmitWeekData {

    /**
     * The fields are package-private, and values stay exactly as set, so "50" and "50%" remain
     * different strings to every caller.
     */
    String percent;
    String selfprogress;
    String selfqulity;
    String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSelfprogress() {
        return selfprogress;
    }

    public void setSelfprogress(String selfprogress) {
        this.selfprogress = selfprogress;
    }

    public String getSelfqulity() {
        return selfqulity;
    }

    public void setSelfqulity(String selfqulity) {
        this.selfqulity = selfqulity;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
