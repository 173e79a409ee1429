/*
 * Serializable row with a week label, a numeric total and two text fields, chain and
 * samePeriodPre; total is the only numeric field.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

/**
 * 学情总结
 */
public class Hiscomparprgobj implements Serializable {

    private String week;
    private double total;
    private String chain;
    private String samePeriodPre;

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

    /**
     * The int argument is widened to the double field, so this setter cannot store a fraction. For
     * example, setTotal(7) makes getTotal return 7.0.
     */
    public void setTotal(int total) {
        this.total = total;
    }

}
