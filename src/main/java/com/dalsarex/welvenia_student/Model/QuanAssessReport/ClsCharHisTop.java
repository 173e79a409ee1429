/*
 * Serializable row of rank, name, rate and count, all Strings, with getters and setters.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class ClsCharHisTop implements Serializable {
    /**
     * These values are text, not numbers: compared as Strings, "10" sorts before "2", so numeric
     * ordering requires parsing first.
     */
    private String rank;
    private String name;
    private String rate;
    private String count;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
