/*
 * Mutable compare row holding a teacher name, a score and a total, all kept as Strings.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Teacher compare row: name, score and total.
 */
public class CompareDataBean implements Serializable {
    private String tname;
    /**
     * tscore and total are text, so any ratio or sort needs parsing. A null or non-numeric value
     * fails at that point, not here.
     */
    private String tscore;
    private String total;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTscore() {
        return tscore;
    }

    public void setTscore(String tscore) {
        this.tscore = tscore;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
