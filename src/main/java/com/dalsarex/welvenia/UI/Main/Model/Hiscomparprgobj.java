/*
 * Serializable point for a historical comparison, pairing a week label with a numeric total, a
 * chain value and a ratio string.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class Hiscomparprgobj implements Serializable {
    private double total;
    private String week;//代表周一
    private String chain;
    private String samePeriodPre;//前一属性比例因子
    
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
     * Takes an int that is widened to double, so a value set here is always whole, for example 87
     * becomes 87.0; getTotal still returns a double.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
