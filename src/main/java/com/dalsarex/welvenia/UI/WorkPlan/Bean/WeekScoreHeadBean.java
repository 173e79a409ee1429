/*
 * Header row for a multi-item score list, view type 106, holding self, other and total rates and
 * scores as strings. The fields are public as well as wrapped by getters and setters, so both
 * paths read and write the same values. Nothing here derives a total from its parts or a rate from
 * a score.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeekScoreHeadBean implements MultiItemEntity {


    /**
     * Rates and scores are separate fields: setting a score leaves its matching rate unchanged,
     * and the reverse.
     */
    public String selfRate;
    public String otherRate;
    public String totalRate;



    public String otherScore;
    public String selfScore;
    public String totalScore;

    public String getSelfRate() {
        return selfRate;
    }

    public void setSelfRate(String selfRate) {
        this.selfRate = selfRate;
    }

    public String getOtherRate() {
        return otherRate;
    }

    public void setOtherRate(String otherRate) {
        this.otherRate = otherRate;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }

    public String getOtherScore() {
        return otherScore;
    }

    public void setOtherScore(String otherScore) {
        this.otherScore = otherScore;
    }

    public String getSelfScore() {
        return selfScore;
    }

    public void setSelfScore(String selfScore) {
        this.selfScore = selfScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public int getItemType() {
        return 106;
    }
}
