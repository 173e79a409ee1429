/*
 * Serializable holder of a numeric total plus the strings samePeriodPre, week and chain, with
 * plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Hiscomparprgobj implements Serializable {

    private double total;
    private String samePeriodPre;
    private String week;
    private String chain;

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
     * Takes an int that Java widens to double, e.g. setTotal(7) stores 7.0, which getTotal then
     * returns.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
