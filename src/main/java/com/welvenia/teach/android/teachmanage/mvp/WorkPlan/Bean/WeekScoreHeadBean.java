/*
 * Carries six score and rate values for a list row that reports item type 106, which a multi-type
 * adapter uses to pick this row's layout. All values are strings with no parsing, so display code
 * gets them as text and must handle null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeekScoreHeadBean implements MultiItemEntity {
    /**
     * Fields are public and also have accessors; both reach the same value.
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
        // Given as a literal, unlike the sibling row beans that return WeekHaveRatingsAdapter
        // constants; it must not equal any other item type used in the same list.
        return 106;
    }
}
