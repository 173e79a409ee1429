/*
 * A Serializable row for RoleScoreChildAdapter. It holds an assessment method, score, weight and
 * weighted score as strings, plus an int type that chooses the row layout.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import java.io.Serializable;

/**
 * 3种评分对象
 */

public class RoleScoreChildBean implements Serializable {

    private String assessmentMethod;
    /**
     * The score and weight values are display strings that the adapter sets straight into
     * TextViews, with no arithmetic done here.
     */
    private String assessmentScore;
    private String weight;
    private String weightedScore;
    /**
     * The default 0 matches the adapter's TYPEHEAD, so a row shows the head layout unless
     * setType(1) is called. The adapter reads this value through getItemViewType.
     */
    private int type = 0;

    public String getAssessmentMethod() {
        return assessmentMethod;
    }

    public void setAssessmentMethod(String assessmentMethod) {
        this.assessmentMethod = assessmentMethod;
    }

    public String getAssessmentScore() {
        return assessmentScore;
    }

    public void setAssessmentScore(String assessmentScore) {
        this.assessmentScore = assessmentScore;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightedScore() {
        return weightedScore;
    }

    public void setWeightedScore(String weightedScore) {
        this.weightedScore = weightedScore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
