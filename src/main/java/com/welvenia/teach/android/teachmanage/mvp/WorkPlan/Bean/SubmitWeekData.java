/*
 * Stores one weekly submission as four strings (tid, self progress, self quality, percent) through
 * plain getters and setters, with no parsing, defaults or checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

public class SubmitWeekData {
    /**
     * Fields are package-private, so code in this package can also set them directly without the
     * setters; every value starts as null.
     */
    String selfprogress;
    String selfqulity;
    String tid;
    String percent;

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
