/*
 * Serializable holder for a detail-analysis response, pairing each summary value with its
 * breakdown list: rate with rates, prate with prates, trate with trates and contribution with
 * contributions, plus two tip strings and a user type. Accessors pass values straight through
 * without checks, so every reference field is null and userType 0 until it is set.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 绩效分析详情
 */
public class AnalyzeDetailBean implements Serializable {

    /**
     * Tip text that goes with prate; trateTip does the same for trate.
     */
    String prateTip;

    String trateTip;
    int userType;
    /**
     * Summary values are kept as strings, so any formatting arrives ready-made and nothing here
     * parses them.
     */
    String rate;
    List<RateBean> rates;
    String prate;
    String trate;
    String contribution;

    /**
     * Each list element is a typed bean; trates holds TratesBean rows that each carry their own
     * TratesAuthsBean list.
     */
    List<PratesBean> prates;
    List<TratesBean> trates;
    List<ContributionsBean> contributions;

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
