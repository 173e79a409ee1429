/*
 * Holds the detailed performance analysis for one subject as plain fields. It carries overall,
 * junior and senior rate strings, a contribution string, and four lists that break these figures
 * down. Setters store what they are given and getters return the same references, with no checks
 * or copies. A caller that changes a returned list therefore changes the bean. Because the class
 * is Serializable, every list element must also be serializable for Java serialization to succeed.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class AnalyzeDetailBean implements Serializable {

    String rate;//绩效
    String prate;//初级绩效
    String trate;//高级绩效
    String contribution;//初级贡献
    /**
     * Breakdown lists for the junior rate, the senior rate, contributions and overall rates. Each
     * is null until it is set.
     */
    List<PratesBean> prates;
    List<TratesBean> trates;
    List<ContributionsBean> contributions;
    List<RateBean> rates;

    /**
     * Plain int with no values defined here; it defaults to 0 when it is never set.
     */
    int userType;

    String prateTip;//初级教师贡献分总分
    String trateTip;//高级教师贡献分总分

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPrateTip() {
        return prateTip;
    }

    public void setPrateTip(String prateTip) {
        this.prateTip = prateTip;
    }

    public String getTrateTip() {
        return trateTip;
    }

    public void setTrateTip(String trateTip) {
        this.trateTip = trateTip;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<RateBean> getRates() {
        return rates;
    }

    public void setRates(List<RateBean> rates) {
        this.rates = rates;
    }

    public String getPrate() {
        return prate;
    }

    public void setPrate(String prate) {
        this.prate = prate;
    }

    public String getTrate() {
        return trate;
    }

    public void setTrate(String trate) {
        this.trate = trate;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public List<PratesBean> getPrates() {
        return prates;
    }

    public void setPrates(List<PratesBean> prates) {
        this.prates = prates;
    }

    public List<TratesBean> getTrates() {
        return trates;
    }

    public void setTrates(List<TratesBean> trates) {
        this.trates = trates;
    }

    public List<ContributionsBean> getContributions() {
        return contributions;
    }

    public void setContributions(List<ContributionsBean> contributions) {
        this.contributions = contributions;
    }
}
