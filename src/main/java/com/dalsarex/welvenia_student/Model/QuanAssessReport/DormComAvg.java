/*
 * Serializable row of a name and three text values, avgScore, samePeriodPre and chain, with
 * setters and getters.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class DormComAvg implements Serializable {
    private String name;
    /**
     * None of the three figures is derived from another, so each must be set on its own, and each
     * stays null until then.
     */
    private String avgScore;
    private String samePeriodPre;
    private String chain;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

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

}
