/*
 * Serializable weekly comparison record with a numeric total and string chain, samePeriodPre and
 * week fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class Hiscomparprgobj implements Serializable {
    /**
     * total : 0.0
     * chain : 100.0
     * samePeriodPre : 0.0
     * week : 当前周
     */

    private double total;
    /**
     * chain, samePeriodPre and week stay as text and are returned unparsed, unlike total, which is
     * stored as a number.
     */
    private String chain;
    private String samePeriodPre;
    private String week;

    public String getSamePeriodPre() {
        return samePeriodPre;
    }

    public void setSamePeriodPre(String samePeriodPre) {
        this.samePeriodPre = samePeriodPre;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
